/*
 * Keeps the active device id as one string entry in the injected SharedPreferences.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class ActiveDevicePref(private val pref: SharedPreferences) {
    fun setId(deviceId: String) = pref.update(DEVICE_ID to deviceId)
    fun getId(): String = pref.getString(DEVICE_ID, "").orEmpty()
    /**
     * Writes an empty string instead of removing the key, so getId afterwards matches an id that
     * was never set.
     */
    fun invalidate() = pref.update(DEVICE_ID to "")

    companion object {
        const val DEVICE_ID = "active_device_id"
    }
}
