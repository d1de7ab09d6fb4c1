/*
 * Collects the strings CleverTap receives: event names in EVENT, fixed property values in VALUE,
 * and event and profile keys in PARAMS. CleverTapAnalyticVendor pushes several of them, for
 * example LOGIN_SUCCESS with TYPE.
 */
package app.post.android.analytics.vendor.clevertap

object CleverTapConstant {

    /**
     * Values are lowercase snake case, but a constant's name does not always match its string, so
     * match sent names by value.
     */
    object EVENT {
        const val REGISTER_SUCCESS = "register_success"
        /**
         * AppsFlyer uses the same checkout_success string, so both vendors log checkout under one
         * name.
         */
        const val CHECKOUT_SUCCESS = "checkout_success"
        const val LOGIN_SUCCESS = "login_success"
        const val CHECKOUT_SUCCESS_NEW = "checkout_success_new"
        /**
         * Same string as AppsFlyersConstant.EVENT.CREATE_PRODUCT_COMPLETE, although the name here
         * puts PRODUCT first.
         */
        const val PRODUCT_CREATE_COMPLETE = "create_product_complete"
        const val QRIS_ACTIVATION_COMPLETE = "qris_activation_completed"
        const val QRIS_BANNER_CLICKED = "qris_integration_banner_clicked"
        const val SUBSCRIPTION_COMPLETE = "subscription_complete"
        const val SUBSCRIPTION_BADGE = "subscription_badge"

        const val LOGIN_CASHIER_SUCCESS = "login_cashier_success"
        const val LOGIN_CASHIER_CONTINUE = "login_cashier_continue"
        const val LOGIN_CASHIER_ACCESS_CODE = "login_cashier_access_code"
        const val LOGIN_CASHIER_EMPLOYEE = "login_cashier_employee"

        const val CHECKOUT_CONTINUE = "checkout_continue"
        const val CHECKOUT_ADD_TO_CART = "checkout_add_to_cart"

        const val CHECKOUT_PAY = "checkout_pay"
        const val CHECKOUT_PAY_CONTINUE = "checkout_pay_continue"
        const val CHECKOUT_PAY_CASH_CONTINUE = "checkout_pay_cash_continue"
        const val CHECKOUT_PAY_CASH_INPUT = "checkout_pay_cash_input"

        const val CHECKOUT_PAY_EXACT = "checkout_pay_exact"
        const val CHECKOUT_PAY_TAB = "checkout_pay_tab"
        const val CHECKOUT_PAY_QRIS = "checkout_pay_qris"
        const val CHECKOUT_PAY_CASH = "checkout_pay_cash"
        const val CHECKOUT_PAY_CASHLESS_CONTINUE = "checkout_pay_cashless_continue"
        const val CHECKOUT_PAY_CASHLESS = "checkout_pay_cashless"

        const val CHECKOUT_START = "checkout_start"
        const val CHECKOUT_SUCCESS_PRINT = "checkout_success_print"
        /**
         * The value print_shift does not follow the word order of the constant name.
         */
        const val SHIFT_END_PRINT = "print_shift"

        const val PRODUCT_CREATE_START = "create_product_start"
        const val LOGIN_OWNER_STAFF = "login_owner_staff"
        const val LOGIN_OWNER_STAFF_COMPLETE = "login_owner_staff_complete"
        const val REGISTER_START = "register_start"
        const val REGISTER_CONTINUE = "register_continue"
        const val REGISTER_COMPLETE = "register_complete"

        const val LOGIN_START = "login_start"

        const val SUBSCRIPTION_START = "subscription_start"
        const val SUBSCRIPTION_CONTINUE = "subscription_continue"

        const val SUBSCRIPTION_HISTORY_OPEN = "subscription_history_open"
        const val SUBSCRIPTION_OTHER_COUPON = "subscription_other_coupon"
        const val SUBSCRIPTION_SAVE_NOW_SHOW = "subscription_save_now_show"
        const val SUBSCRIPTION_SAVE_NOW_CLICK = "subscription_save_now_click"

        /**
         * These three are bare flow names with no start or success suffix.
         */
        const val REGISTER = "register"
        const val LOGIN = "login"
        const val LOGIN_CASHIER = "login_cashier"

    }

    /**
     * These are property values, not keys; nothing here ties them to a particular key.
     */
    object VALUE {
        const val CASH = "cash"
        const val CASHLESS = "cashless"
        const val EXACT = "exact"
    }

    object PARAMS {

        const val STATUS = "status"
        const val PAYMENT_METHOD = "payment_method"
        const val SOURCE = "source"
        const val REFERENCE_NUMBER = "reference_number"
        const val INTEGRATED = "integrated"

        /**
         * The login success events carry the user type under TYPE, even though USER_TYPE also
         * exists.
         */
        const val TYPE = "type"
        const val USER_TYPE = "user_type"


        /**
         * The capitalized keys match CleverTap's built-in profile fields, while the lowercase ones
         * are custom profile properties.
         */
        const val PROFILE_NAME = "Name"
        const val PROFILE_PHONE = "Phone"
        const val PROFILE_GENDER = "Gender"
        const val PROFILE_IDENTITY = "Identity"
        const val PROFILE_EMAIL = "Email"
        const val PROFILE_DOB = "DOB"
        const val PROFILE_PHOTO = "Photo"
        /**
         * Same string as USER_TYPE, so the event property and the profile property share the key
         * user_type.
         */
        const val PROFILE_USER_TYPE = "user_type"

        /**
         * Business keys mix snake case and spaced title case. CleverTap stores the exact string,
         * so changing a value starts a new property.
         */
        const val PROFILE_BUSINESS_NAME = "business_name"
        const val PROFILE_BUSINESS_CATEGORY = "business_category"
        const val PROFILE_BUSINESS_CATEGORY_ID = "Business Category Id"
        const val PROFILE_BUSINESS_PHONE = "Business Phone"
        const val PROFILE_OUTLET_SIZE = "Outlet Size"
        const val PROFILE_EMPLOYEE_SIZE = "Employee Size"
        const val PROFILE_ADDRESS = "Address"
        const val PROFILE_AREA_ID = "Area Id"
        const val PROFILE_POSTAL_CODE = "Postal Code"
        const val PROFILE_BUSINESS_ICON = "Business Icon"
        const val PROFILE_WEBSITE = "Website"

        const val PROFILE_CREATED_AT = "Created At"
        const val PROFILE_REGISTER_DATE = "register_date"
        const val PROFILE_USER_SUBSCRIPTION = "user_subscription_status"
        const val PROFILE_SUBSCRIPTION_END_DATE = "subscription_end_date"

        /**
         * MSG-push is CleverTap's profile flag that allows or blocks push notifications; the
         * hyphen is part of the key.
         */
        const val PROFILE_ENABLE_PUSH = "MSG-push"
    }

}
