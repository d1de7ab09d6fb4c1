/*
 * Remembers whether the subscription-expired alert and the seven-days-left alert have been shown.
 * Each is a boolean in SharedPreferences that defaults to false.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class SubsPref(private val sharedPref: SharedPreferences) {

    fun storeSubsExpiredAlert(isShow: Boolean) =
        sharedPref.update(KEY_EXPIRED_ALERT to isShow)

    fun isSubsExpiredAlertShowed(): Boolean = sharedPref.getBoolean(KEY_EXPIRED_ALERT, false)

    fun storeSubs7DayLeftAlert(isShow: Boolean) =
        sharedPref.update(KEY_7_DAY_LEFT_ALERT to isShow)

    fun isSubs7DayLeftAlertShowed(): Boolean = sharedPref.getBoolean(KEY_7_DAY_LEFT_ALERT, false)

    /**
     * Resets both flags with two separate updates, so afterwards both alerts read as not yet
     * shown.
     */
    fun invalidate() {
        sharedPref.update(KEY_EXPIRED_ALERT to false)
        sharedPref.update(KEY_7_DAY_LEFT_ALERT to false)
    }

    companion object {
        const val KEY_EXPIRED_ALERT = "subs_expired_alert"
        const val KEY_7_DAY_LEFT_ALERT = "subs_7_day_lef_alert"
    }
}
