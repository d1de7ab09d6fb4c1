/*
 * Stores one token string in SharedPreferences. getToken maps a missing value to empty, and
 * invalidate overwrites the token with an empty string instead of deleting it.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class FCMTokenPref(private val pref: SharedPreferences) {
    fun setToken(token: String) = pref.update(TOKEN to token)
    fun getToken(): String = pref.getString(TOKEN, null).orEmpty()
    fun invalidate() = pref.update(TOKEN to "")

    companion object {
        const val TOKEN = "TOKEN"
    }
}
