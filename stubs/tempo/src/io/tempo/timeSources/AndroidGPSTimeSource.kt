// Stand-in for Tempo's AndroidGPSTimeSource (io.tempo, not served here): the time of the device's
// last GPS fix, carried forward to now by the elapsed-realtime clock.
package io.tempo.timeSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.SystemClock
import io.tempo.TimeSource

class AndroidGPSTimeSource(private val context: Context) : TimeSource {
    override val name = "gps"

    override fun requestTime(): Long {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("ACCESS_FINE_LOCATION not granted")
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: throw IllegalStateException("no GPS fix")
        return fix.time + SystemClock.elapsedRealtime() - fix.elapsedRealtimeNanos / 1_000_000
    }
}
