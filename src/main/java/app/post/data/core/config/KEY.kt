/*
 * Collects config key names as compile-time String constants inside a companion object, so callers
 * write KEY.ENABLE_LOGGING rather than a literal. The strings fit the key parameter of Config's
 * getters, and the caller chooses which getter applies to each key, and with it the value type and
 * default. Renaming a constant only touches Kotlin references, while changing a string value
 * changes which stored value is looked up.
 */
package app.post.data.core.config

class KEY {
    companion object {

        /**
         * Each lookup matches the string exactly, so case and underscores must stay as written.
         */
        const val ENABLE_PRINT_SHIFT = "enable_print_shift"
        const val SHOPEE_PAY_TIMER = "shopee_pay_timer"
        const val ENABLE_SHOPEE_PAYMENT = "enable_shopee_payment"
        const val ENABLE_OPEN_CASH_DRAWER = "enable_open_cash_drawer"
        const val ENABLE_CUT_PAPER = "enable_cut_paper"
        const val ENABLE_BACKGROUND_SYNC = "enable_background_sync"
        const val ENABLE_FLOATING_CART_LOADING = "enable_floating_cart_loading"

        const val ENABLE_CONTACTLESS = "enable_contactless"

        const val ENABLE_GRAPH_REPORT_DETAIL = "enable_graph_report_detail"

        const val GET_PRODUCT_LIMIT = "get_product_limit"

        const val MODE_OFFLINE_ONLINE_SYNC = "mode_offline_online_sync"

        const val PAGINATION_LIMIT = "pagination_limit"

        const val ENABLE_CUSTOMER_HISTORY = "enable_customer_history"

        const val DEFAULT_PLAN = "default_plan"

        const val VOUCHER_COUPON_NAME = "voucher_coupon_name"
        /**
         * Name and amount are separate keys, so each is read on its own.
         */
        const val VOUCHER_COUPON_AMOUNT = "voucher_coupon_amount"

        const val SINGLE_MONTH_PRICE = "single_month_price"

        const val SHOW_VOUCHER = "show_voucher"

        const val FORCE_SOFT_UPDATE = "force_soft_update"

        const val REGISTRATION_REMINDER_TIME = "registration_reminder_time"

        const val UNAUTHORIZED_CLEAR_TRANSACTION = "unauthorized_clear_transaction"
        const val UNAUTHORIZED_CLEAR_SHIFT = "unauthorized_clear_shift"

        const val IS_SYNC_ALL_ORDER = "is_sync_all_order"
        const val IS_SYNC_ALL_PAYMENT = "is_sync_all_payment"

        const val DASHBOARD_KYC_ENTRY_POINT_URL = "dashboard_kyc_entry_point_url"

        const val APPSFLYER_CHANNEL = "appsflyer_channel"

        const val SHOULD_IGNORE_UPDATE = "should_ignore_update"

        const val REPORT_DATE_SUGGESTION = "report_date_suggestion"

        const val RECEIPT_QUEUE_START = "receipt_queue_start"

        const val ENABLE_SYNC_SHIFT_ALL_VERSION = "enable_sync_shift_all_version"
        /**
         * The three strings from here on put "all" before "shift", unlike their constant names;
         * lookups use the strings.
         */
        const val ENABLE_SYNC_SHIFT_ALL_STARTED = "enable_sync_all_shift_started"
        const val ENABLE_SYNC_SHIFT_ALL_ENDED = "enable_sync_all_shift_ended"
        const val ENABLE_SYNC_SHIFT_ALL_CASHFLOW = "enable_sync_all_shift_cashflow"

        const val ENABLE_TRUE_TIME = "enable_true_time"

        const val SYNC_SPECIFIED_USER = "sync_specified_user"

        const val DASHBOARD_URL = "dashboard_url"

        const val SHIFT_PRINT_DELAY = "shift_print_delay"

        const val DEFAULT_PRINT_DELAY = "default_print_delay"

        const val ENABLE_QRIS_PAYMENT = "enable_qris_payment"

        const val ENABLE_REVAMP_PRINTER = "enable_revamp_printer"

        const val IS_SUPPORT_OFFLINE_SHIFT = "is_support_offline_shift"

        /**
         * This string is distinct from ENABLE_REVAMP_PRINTER, so the two flags are read
         * independently.
         */
        const val ENABLE_REVAMP_PRINTER_V2 = "enable_revamp_printer_v2"

        const val MAX_PRINTER_SELECTED = "max_printer_selected"

        const val INTERVAL_TIME_TRUETIME_SYNC = "interval_time_truetime_sync"

        /**
         * Connect, read and write timeouts use three separate keys, so each can differ.
         */
        const val OKHTTP_CONNECT_TIMEOUT = "okhttp_connect_timeout"
        const val OKHTTP_READ_TIMEOUT = "okhttp_read_timeout"
        const val OKHTTP_WRITE_TIMEOUT = "okhttp_write_timeout"

        const val ENABLE_ROLE_MANAGEMENT = "enable_role_management"

        const val ENABLE_SAVED_ORDER_COUNT = "enable_saved_order_count"

        const val ENABLE_SYNC_OFFLINE = "enable_sync_offline"

        const val ENABLE_PAYMENT_REVAMP = "enable_payment_revamp"

        const val CONTINUE_SYNC_OFFLINE_FROM_API = "continue_sync_offline_from_api"

        const val SYNC_PAYMENT_OLD_DATA = "sync_payment_old_data"

        /**
         * The value orders its words as outlet, fetch, product, not in the order of the constant
         * name.
         */
        const val ENABLE_FETCH_OUTLET_PRODUCT = "enable_outlet_fetch_product"

        const val ENABLE_FETCH_TAX_CHARGES_CART = "enable_fetch_tax_charges_cart"

        const val ENABLE_STOP_ALL_WORKER = "enable_stop_all_worker"

        const val ORDER_PAGINATION_LIMIT = "order_pagination_limit"

        const val ENABLE_FULLSYNC_LOGIN = "enable_fullsync_login"

        /**
         * The value ends at retry_error, without the "handler" word of the constant name.
         */
        const val ENABLE_RETRY_ERROR_HANDLER = "enable_retry_error"

        /**
         * The value reads pagination then revamp, the reverse of the constant name.
         */
        const val ENABLE_REVAMP_PAGINATION = "enable_pagination_revamp"

        /**
         * A new key needs its own string, since constants sharing a value would read the same
         * entry.
         */
        const val ENABLE_LOGGING = "enable_logging"

    }
}
