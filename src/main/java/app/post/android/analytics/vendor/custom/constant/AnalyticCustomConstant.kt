/*
 * Keeps the custom vendor's string keys: EVENT values are the action names AnalyticCustomVendor
 * sends, and PARAM names package fields.
 */
package app.post.android.analytics.vendor.custom.constant

object AnalyticCustomConstant {

    object PARAM {
        const val PACKAGE_NAME = "package_name"
        const val PACKAGE_ID  = "package_id"
        const val PACKAGE_DURATION  = "package_duration"
        const val PACKAGE_PRICE = "package_price"
    }

    object EVENT {
        /**
         * The action sent is this value, not the constant's name.
         */
        const val OPEN_APP = "INIT_APPSFLYER_ID"
        const val LOGIN = "ACCOUNT_LOGIN"
        const val REGISTER = "ACCOUNT_REGISTER"
        const val SUBSCRIPTION_COMPLETE = "PAY_PREMIUM_PKG"
    }
}
