/*
 * Keeps a single force-logout flag in SharedPreferences.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class ForceLogoutPref(private val pref: SharedPreferences) {
    fun setForceLogout(forceLogout: Boolean) = pref.update(FORCE_LOGOUT to forceLogout)
    /**
     * An unset key and an invalidated one both read false, so callers cannot tell a cleared flag
     * from one never written.
     */
    fun getForceLogout(): Boolean = pref.getBoolean(FORCE_LOGOUT, false)
    fun invalidate() = pref.update(FORCE_LOGOUT to false)

    companion object {
        const val FORCE_LOGOUT = "force_logout"
    }
}
