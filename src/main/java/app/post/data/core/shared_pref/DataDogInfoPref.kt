/*
 * Records one app version string in SharedPreferences. Reads give an empty string when none was
 * recorded, and invalidate also leaves an empty string because it overwrites the key instead of
 * removing it.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class DataDogInfoPref(private val pref: SharedPreferences) {
    fun setRecordedAppVersion(appVersion: String) = pref.update(APP_VERSION to appVersion)
    fun getRecordedAppVersion(): String = pref.getString(APP_VERSION, "").orEmpty()
    fun invalidate() = pref.update(APP_VERSION to "")

    companion object {
        const val APP_VERSION = "app_version"
    }
}
