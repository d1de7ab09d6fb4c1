/*
 * Stores a last-used id and an auto-print flag in SharedPreferences, each readable with a fallback
 * when unset.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class PrinterPref(private val pref: SharedPreferences) {
    fun setLastUsedId(text: String) = pref.update(LAST_USED_ID to text)
    fun getLastUsedId(): String = pref.getString(LAST_USED_ID, "").orEmpty()
    /**
     * Clears only the last-used id; the auto-print flag keeps its value.
     */
    fun invalidate() = pref.update(LAST_USED_ID to "")

    fun setAutoPrintChecker(flag: Boolean) = pref.update(AUTO_PRINT_CHECKER to flag)
    /**
     * Defaults to false when the flag was never set.
     */
    fun isAutoPrintChecker(): Boolean = pref.getBoolean(AUTO_PRINT_CHECKER, false)

    companion object {
        const val LAST_USED_ID = "last_used_id"
        const val AUTO_PRINT_CHECKER = "auto_print_checker"
    }
}
