/*
 * Custom event names that FacebookAnalyticVendor hands to AppEventsLogger.logEvent for its last
 * three hooks.
 */
package app.post.android.analytics.vendor.facebook.constant

object FacebookConstant {

    object EVENT {
        const val REGISTRATION_SUCCESS = "registration_success"
        const val CLICK_PREMIUM = "klik_premium"
        const val TRANSACTION_DONE = "transaction_done"
    }

}
