/*
 * Groups analytics string constants: VALUE holds values such as start, complete and checkout, and
 * MENU_TRACKER_PARAMS holds the parameter keys user_type and source.
 */
package app.post.android.analytics.vendor

object AnalyticConstant{
    object VALUE{
        const val START = "start"
        const val COMPLETE = "complete"
        const val CONTINUE = "continue"
        const val CHECKOUT = "checkout"
        const val DRAWER = "drawer"
        const val SHIFT_HISTORY = "shift_history"
        const val SHIFT_END = "end_shift"
        /**
         * EMPLOYEE and CASHIER hold the same string, cashier, so a receiver cannot tell which
         * constant produced it.
         */
        const val EMPLOYEE = "cashier"
        const val PAYMENT_METHOD_SETTING = "payment_method_setting"
        const val ONBOARDING = "onboarding"
        const val CATALOG = "catalog"
        const val MANAGEMENT = "management"
        const val CASHIER = "cashier"
        const val ACCESS_CODE = "access_code"
        const val OWNER_STAFF = "owner_staff"
    }

    object MENU_TRACKER_PARAMS {
        const val USER_TYPE = "user_type"
        const val SOURCE = "source"
    }
}
