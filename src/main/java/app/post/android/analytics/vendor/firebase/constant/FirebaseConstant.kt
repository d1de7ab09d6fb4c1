/*
 * Collects the Firebase-side analytics vocabulary as compile-time string constants: EVENT holds
 * event names, PARAMS holds parameter keys, and MENU_TRACKER_PARAMS repeats two of those keys
 * under a separate object. Every value is lowercase snake_case, and no two EVENT values are equal.
 * Because const vals are inlined where they are used, the string value is what identifies an
 * event. A constant can therefore be renamed freely, while editing its value produces a different
 * event name.
 */
package app.post.android.analytics.vendor.firebase.constant

object FirebaseConstant {

    /**
     * Names are grouped by flow, with blank lines between groups. Several flows have matching
     * start/complete or click/show names.
     */
    object EVENT {
        const val HELP_OPEN = "help_open"
        const val LOGIN_START = "login_start"

        /**
         * Owner/staff login has three names here: a plain one, a _complete one and a _success one.
         * All three are separate from the custom vendor's "ACCOUNT_LOGIN" action.
         */
        const val LOGIN_OWNER_STAFF = "login_owner_staff"
        const val LOGIN_OWNER_STAFF_COMPLETE = "login_owner_staff_complete"
        const val LOGIN_OWNER_STAFF_SUCCESS = "login_owner_staff_success"

        const val LOGIN_CASHIER = "login_cashier"
        const val LOGIN_CASHIER_ACCESS_CODE = "login_cashier_access_code"
        const val LOGIN_CASHIER_CONTINUE = "login_cashier_continue"
        const val LOGIN_CASHIER_EMPLOYEE = "login_cashier_employee"
        const val LOGIN_CASHIER_SUCCESS = "login_cashier_success"

        const val TRANSACTION_OPEN = "transaction_open"
        const val CHARGES_OPEN = "charges_open"

        const val CHECKOUT_START = "checkout_start"
        const val CHECKOUT_PAY = "checkout_pay"
        /**
         * The Facebook vendor's checkoutSuccess hook logs "transaction_done", not this string, so
         * sharing a hook name does not mean sharing an event key across vendors.
         */
        const val CHECKOUT_SUCCESS = "checkout_success"
        const val CHECKOUT_SAVE_ORDER = "checkout_save_order"
        const val CHECKOUT_SAVE_ORDER_CANCEL = "checkout_save_order_cancel"
        const val CHECKOUT_SAVE_ORDER_COMPLETE = "checkout_save_order_complete"
        const val CHECKOUT_CHOOSE_ORDER = "checkout_choose_order"
        /**
         * The value spells "favorite", while the FAVOURITE_ names below spell "favourite", so a
         * search on one spelling misses the other.
         */
        const val CHECKOUT_FAV_START = "checkout_favorite_start"
        const val CHECKOUT_MANUAL_START = "checkout_manual_start"

        const val MANAGE_DISCOUNT = "manage_discount"
        const val MANAGE_PRODUCT = "manage_product"

        /**
         * These three values all extend "manage_product" above, so prefix matching on that string
         * also catches them.
         */
        const val MANAGE_PRODUCT_OPEN = "manage_product_open"
        const val MANAGE_PRODUCT_LIST = "manage_product_list"
        const val MANAGE_PRODUCT_CATEGORY = "manage_product_category"


        /**
         * Access names end in "_access", with ROLE_CREATED placed among them. The wording of a
         * value does not always follow its constant: EDIT_DELETE_PRODUCTS_ACCESS adds "inventory",
         * and MANAGE_INGREDIENT_ACCESS becomes plural.
         */
        const val CREATE_PRODUCTS_ACCESS = "create_products_access"
        const val ROLE_CREATED = "role_created"
        const val MANAGE_INGREDIENT_ACCESS = "manage_ingredients_access"
        const val MANAGE_DISCOUNTS_ACCESS = "manage_discounts_access"
        const val EDIT_DELETE_PRODUCTS_ACCESS = "edit_delete_products_inventory_access"
        const val VIEW_ALL_REPORTS_ACCESS = "view_all_reports_access"
        const val MANAGE_EXPENSE_ACCESS = "manage_expenses_access"

        /**
         * The value puts the verb first ("create_product_start"), matching the discount names
         * below rather than this constant's word order.
         */
        const val PRODUCT_CREATE_START = "create_product_start"
        const val PRODUCT_CREATE_COMPLETE = "create_product_complete"

        const val CREATE_DISCOUNT_START = "create_discount_start"
        const val CREATE_DISCOUNT_COMPLETE = "create_discount_complete"

        const val EDIT_DISCOUNT_START = "edit_discount_start"
        const val EDIT_DISCOUNT_COMPLETE = "edit_discount_complete"

        const val MANAGE_CUSTOMER_OPEN = "manage_customer_open"

        const val MANAGE_STORE_OPEN = "manage_store_open"
        const val MANAGE_SHIFT_OPEN = "manage_shift_open"

        const val REPORT_OPEN = "report_open"
        const val REPORT_DATE_FILTER_OPTION_CLICK = "report_date_filter_option_click"

        const val OUTLET_LIST_OPEN = "outlet_list_open"
        const val MANAGE_ORDER_TYPE = "manage_order_type"
        const val MANAGE_SAVE_ORDER = "manage_save_order"

        const val INVENTORY_OPEN = "inventory_open"
        /**
         * Tracking on and off are two separate event names rather than one event with a parameter.
         */
        const val INVENTORY_TRACK_ON = "inventory_track_on"
        const val INVENTORY_TRACK_OFF = "inventory_track_off"
        const val INVENTORY_HISTORY = "inventory_history"
        const val INVENTORY_COMPLETE = "inventory_complete"

        const val FAVOURITE_ITEM_CLICK = "favourite_item_click"
        const val FAVOURITE_OPEN = "favourite_open"
        const val NEW_FAVOURITE_CLICK = "new_favourite_click"

        /**
         * The value is "receipt_list_open", which is longer than the constant name.
         */
        const val RECEIPT_OPEN = "receipt_list_open"
        /**
         * TRX in these names becomes "transaction" in the value. The resend names have no
         * transaction part.
         */
        const val RECEIPT_EMAIL_TRX = "receipt_email_transaction"
        const val RECEIPT_WA_TRX = "receipt_wa_transaction"
        const val RECEIPT_EMAIL_RESEND = "receipt_email_resend"
        const val RECEIPT_WA_RESEND = "receipt_wa_resend"
        const val PRINTER_OPEN = "printer_open"
        const val CONFIG_REFUND_CASHIER = "config_refund_cashier"
        const val CONFIG_SAVED_ORDER = "config_saved_order"
        const val SWITCH_OUTLET = "switch_outlet"
        const val EMPLOYEE_OPEN = "employee_open"

        const val PROFILE_OPEN = "profile_open"

        const val SETUP_GUIDE_OPEN = "setup_guide_open"

        /**
         * For the same-named hook, the Facebook vendor logs "klik_premium", so event strings here
         * do not carry across vendors.
         */
        const val SUBSCRIPTION_START = "subscription_start"
        const val SUBSCRIPTION_BADGE = "subscription_badge"
        const val USER_PREMIUM = "user_premium"

        const val QRIS_OPEN = "qris_open"
        const val QRIS_ACTIVE_OPEN = "qris_active_open"
        const val QRIS_BANK_NAME_SELECTED = "qris_bank_name_selected"

        const val ON_BOARDING_CREATE_PRODUCT_CLICKED = "on_boarding_create_product_clicked"
        const val REGISTER_START = "register_start"
        const val REGISTER_START_BUSINESS_CLICKED = "register_start_business_clicked"
        const val REGISTER_ACCOUNT_QUIT = "register_account_quit"
        const val REGISTER_CONTINUE = "register_continue"
        const val REGISTER_BUSINESS_CATEGORY_SEARCHED = "register_business_category_searched"
        const val REGISTER_BUSINESS_CATEGORY_QUIT = "register_business_category_quit"
        const val REGISTER_COMPLETE = "register_complete"
        const val PROFILLING_START = "profilling_start"
        const val PROFILLING_SKIP = "profilling_skip"
        const val PROFILLING_COMPLETE = "profilling_complete"
        const val ACCESS_CODE_OPEN = "access_code_open"

        const val CHECKOUT_OPEN_ORDER = "checkout_open_order"
        const val CHECKOUT_CONTINUE = "checkout_continue"

        const val SUBSCRIPTION_HISTORY_OPEN = "subscription_history_open"
        const val SUBSCRIPTION_CONTINUE = "subscription_continue"
        /**
         * This has the same constant name as AnalyticCustomConstant.EVENT.SUBSCRIPTION_COMPLETE,
         * whose value is "PAY_PREMIUM_PKG". Both objects are called EVENT, so the import decides
         * which string a bare EVENT.SUBSCRIPTION_COMPLETE yields.
         */
        const val SUBSCRIPTION_COMPLETE = "subscription_complete"
        const val SUBSCRIPTION_OTHER_COUPON = "subscription_other_coupon"

        const val RECEIPT_UPGRADE_TO_PREMIUM = "receipt_upgrade_to_premium"
        const val RECEIPT_EDIT_OUTLET = "receipt_edit_outlet"
        const val RECEIPT_PREMIUM_PROMPT = "receipt_premium_prompt"
        const val SUBSCRIPTION_SAVE_NOW_SHOW = "subscription_save_now_show"
        const val SUBSCRIPTION_SAVE_NOW_CLICK = "subscription_save_now_click"
        const val RECEIPT_TOGGLE_OUTLET_PHONE_SHOW = "receipt_toggle_outlet_phone_show"
        const val RECEIPT_TOGGLE_OUTLET_ADDRESS_SHOW = "receipt_toggle_outlet_address_show"

        const val POST_ONLINE_SETUP_START = "post_online_setup_start"
        const val POST_ONLINE_SETUP_COMPLETE = "post_online_setup_complete"
        const val POST_ONLINE_MENU = "post_online_menu"
        const val ONLINE_STORE_OPEN = "online_store_open"

        /**
         * Each failure name is its click name plus "_failed", and the input-mobile pair below
         * keeps that pattern.
         */
        const val REGISTER_NEW_ACCOUNT_CLICKED = "register_new_account_clicked"
        const val REGISTER_NEW_ACCOUNT_CLICKED_FAILED = "register_new_account_clicked_failed"
        const val REGISTER_INPUT_MOBILE_CLICKED = "register_input_mobile_clicked"
        const val REGISTER_INPUT_MOBILE_CLICKED_FAILED = "register_input_mobile_clicked_failed"
        /**
         * Registration success has three spellings across vendors: "register_success" here,
         * "registration_success" for Facebook and "ACCOUNT_REGISTER" as the custom action.
         */
        const val REGISTER_SUCCESS = "register_success"

        /**
         * Payment entries come in click/show pairs for the setup guide and checkout, followed by
         * single setting and method names.
         */
        const val PAYMENT_SETUP_GUIDE_CLICK = "payment_setup_guide_click"
        const val PAYMENT_SETUP_GUIDE_SHOW = "payment_setup_guide_show"
        const val PAYMENT_CHECKOUT_CLICK = "payment_checkout_click"
        const val PAYMENT_CHECKOUT_SHOW = "payment_checkout_show"
        const val PAYMENT_SETTING_CLICK = "payment_setting_click"
        const val PAYMENT_METHOD_OPEN = "payment_method_open"
        const val PAYMENT_METHOD_SETTING = "payment_method_setting"

        /**
         * QRIS names: one download event and two whose values end in "_failed".
         */
        const val QRIS_QR_DOWNLOAD = "qris_qr_download"
        const val QRIS_VERIFICATION_PAYMENT_FAILED = "qris_verification_payment_failed"
        const val QRIS_CODE_LOAD_FAILED = "qris_code_load_failed"
    }

    /**
     * Parameter keys attached to events, and each value is distinct within this object.
     */
    object PARAMS {
        const val USER_TYPE = "user_type"
        const val USER_ID = "user_id"

        const val ACTION = "action"
        const val SOURCE = "source"
        const val ONLINE_ORDER = "online_order"
        const val CONTACTLESS = "contactless"
        const val BANK_NAME = "bank_name"
        const val MESSAGE = "message"

        const val SUBSCRIPTION = "subscription"
        const val SUBSCRIPTION_PACKAGE = "subscription_package"
        const val DAYS = "days"
        const val VALUE = "value"
        const val DISCOUNT_TYPE = "discount_type"
        const val MAX_DISCOUNT = "max_discount"
    }

    /**
     * Both keys repeat PARAMS.SOURCE and PARAMS.USER_TYPE with identical values, so either object
     * yields the same key string. Editing one copy alone would make the two disagree.
     */
    object MENU_TRACKER_PARAMS {
        const val SOURCE = "source"
        const val USER_TYPE = "user_type"
    }

}
