/*
 * Declares a shake listener contract with explicit start and stop lifecycle.
 */
package app.post.android.dev.listener

import android.hardware.SensorEventListener
import android.hardware.SensorManager

interface ShakeSensorEventListener : SensorEventListener {
    fun start(sensorManager: SensorManager)

    fun stop()
}
