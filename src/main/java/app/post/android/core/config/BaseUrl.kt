/*
 * Stores and reads the API base address and an analytics address in a private SharedPreferences
 * file, falling back to the PRODUCTION or ANALYTIC constant whenever the stored value is missing
 * or empty. Writes use commit, so the value is saved before the setter returns.
 */
package app.post.android.core.config

import android.content.Context
import android.content.SharedPreferences

class BaseUrl(context: Context) {

    /**
     * Lazy, so the preferences file is opened on the first read or write rather than at
     * construction.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * An empty stored string counts as unset, so set("") makes the next get return PRODUCTION.
     */
    fun get(): String {
        val value = prefs.getString(KEY_BASE_API_URL, "")
        return if (value.isNullOrEmpty()) {
            return PRODUCTION
        } else {
            value
        }
    }

    fun set(url: String?) {
        // A null url leaves the stored value unchanged.
        if (url != null) {
            with(prefs.edit()) {
                putString(KEY_BASE_API_URL, url)
                commit()
            }
        }
    }

    /** The own tracker's address, kept beside BASE_API_URL; unset, the tracker's fixed address. */
    fun getAnalytic(): String = prefs.getString(KEY_ANALYTIC_API_URL, "").orEmpty().ifEmpty { ANALYTIC }

    fun setAnalytic(url: String) { prefs.edit().putString(KEY_ANALYTIC_API_URL, url).commit() }

    companion object {
        const val ANALYTIC = "https://backend.shop-service.example/"
        const val PRODUCTION = "https://api.shop.example/"
        const val STAGING = "https://staging.shop.example/api/"

        private const val PREF_NAME = "app.post.android.URL"
        private const val KEY_BASE_API_URL = "BASE_API_URL"
        private const val KEY_ANALYTIC_API_URL = "ANALYTIC_API_URL"
    }
}
