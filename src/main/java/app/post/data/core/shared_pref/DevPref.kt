/*
 * Holds a developer-setting flag in its own private preferences file, which is opened lazily from
 * the context on first access.
 */
package app.post.data.core.shared_pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class DevPref(private val context: Context) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reads default to true when unset. Writes use commit, so the setter blocks until the value is
     * written to disk.
     */
    var isLeakCanaryActive: Boolean
        get() = prefs.getBoolean(KEY_TOGGLE_LC, true)
        set(value) = prefs.edit(commit = true) { putBoolean(KEY_TOGGLE_LC, value) }

    companion object {
        const val PREF_NAME = "app.post.android.DEV_SETTING"
        const val KEY_TOGGLE_LC = "TOGGLE_LC"
    }
}
