/*
 * Shared app-wide values: database and interceptor keys, time units, result and extra keys,
 * integer request and result codes, and Indonesian display text. Integer codes are only useful if
 * each one can be told apart from the others, and every code defined here is distinct. Most string
 * values equal their constant names, but several do not, so compare against the constant rather
 * than a retyped literal.
 */
package com.belviria.kit

object Const {
    const val DATABASE_NAME = "POSTDatabase"
    const val DEBUG_INTERCEPTOR = "DEBUG_INTERCEPTOR"
    const val INTERCEPTOR_FLIPPER_NETWORK = "INTERCEPTOR_FLIPPER_NETWORK"
    const val INTERCEPTOR_CHUCK = "INTERCEPTOR_CHUCK"
    const val INTERCEPTOR_POST = "INTERCEPTOR_POST"
    const val DEFAULT_INTERCEPTORS = "DEFAULT_INTERCEPTORS"
    const val INTERCEPTOR_POST_CUSTOM_ANALYTIC = "INTERCEPTOR_POST_CUSTOM_ANALYTIC"

    const val POST_KEY_BASE_URL = "POST_KEY_BASE_URL"

    /**
     * Gives 60,000 ms per minute, so 5 minutes is 5 * MINUTES_IN_MILIES = 300,000 ms.
     */
    const val MINUTES_IN_MILIES = 60000L
    /**
     * Gives 1,000 ms per second, so MINUTES_IN_MILIES equals 60 * SECONDS_IN_MILIES.
     */
    const val SECONDS_IN_MILIES = 1000L
    const val ANALYTIC_OKHTTP = "ANALYTIC_OKHTTP"
    const val ANALYTIC_RETROFIT = "ANALYTIC_RETROFIT"
    /**
     * This is an Int. 2 * BILLION = 2,000,000,000 still fits under Int's maximum of 2,147,483,647,
     * but 3 * BILLION overflows unless it is converted to Long first.
     */
    const val BILLION = 1000000000
    /**
     * These are lowercase, and String equality is case-sensitive, so "Yes" or "YES" will not match
     * them.
     */
    const val NO = "no"
    const val YES = "yes"
    const val SINGLE = "single"
    const val ADD = "ADD"
    const val EDIT = "EDIT"
    const val DELETE = "DELETE"
    const val NAME_SORTING = "NAME_SORTING"

    // RESULT TYPE
    const val RESULT_OUTLET = "RESULT_OUTLET"
    /**
     * RESULT_RES holds "RES" and RESULT_MESSAGE holds "MESSAGE". These values differ from their
     * constant names.
     */
    const val ERROR_MESSAGE = "ERROR_MESSAGE"
    const val UNAUTHORIZED = "UNAUTHORIZED"
    const val RESULT_RES = "RES"
    const val RESULT_MESSAGE = "MESSAGE"

    // ACTIVITY RESULT CODE
    const val ACTIVITY_RESULT = 1001
    const val ACTIVITY_RESULT_CONFIRM = 1003
    const val ACTIVITY_RESULT_CONFIRM_OTP = 1005
    const val ACTIVITY_RESULT_SERVICE_TYPE = 1006
    const val ACTIVITY_RESULT_DISCOUNT = 1007
    const val ACTIVITY_RESULT_CUSTOMER = 1008
    const val ACTIVITY_RESULT_BUSINESS_CATEGORY = 1012
    /**
     * The role codes are not declared in ascending order: delete is 11000, update is 12000 and
     * create is 13000.
     */
    const val ACTIVITY_RESULT_UPDATE_ROLE = 12000
    const val ACTIVITY_RESULT_DELETE_ROLE = 11000
    const val ACTIVITY_RESULT_CREATE_ROLE = 13000
    const val ACTIVITY_RESULT_BT = 1013
    const val ACTIVITY_RESULT_OUTLET = 1014
    const val ACTIVITY_RESULT_AUTO_PRINT_CHECKER = 1015
    const val ACTIVITY_RESULT_PRODUCT = 1022
    const val ACTIVITY_RESULT_ORDER_ITEM = 1023
    const val ACTIVITY_RESULT_CUSTOMER_PREVIEW = 1024
    const val ACTIVITY_RESULT_SUBS_COUPON = 1025
    const val ACTIVITY_RESULT_EXPENSE_CATEGORY = 1026
    const val ACTIVITY_RESULT_DISTRICT = 1027
    const val ACTIVITY_RESULT_PRODUCT_CATEGORY = 1028
    const val ACTIVITY_RESULT_SCAN_PRODUCT = 1029

    /**
     * 1021 falls inside the activity-code range, so a new activity code must not reuse it.
     */
    const val UPDATE_VERSION_REQUEST_CODE = 1021
    const val QR = "qr"
    const val TOKEN_ID = "tokenId"
    /**
     * The gallery and permission request codes, 10001 and 10002, sit just above
     * ACTIVITY_RESULT_SHOW_SUCCESS_SNACKBAR, which is 10000.
     */
    const val REQUEST_IMAGE_GALLERY = 10001
    const val ASK_PERMISSION = 10002
    const val DATA = "data"
    const val PRODUCT = "product"
    const val EDIT_PRODUCT = "edit product"
    const val CREATE_PRODUCT = "create product"
    const val FIELD = "field"
    /**
     * The cap is 9999, the largest four-digit count.
     */
    const val MAX_COUNT_PRODUCT = 9999
    const val BUNDLE = "BUNDLE"
    const val NOTES = "notes"
    const val ACTION = "ACTION"
    /**
     * This value and the next four are Indonesian display text, unlike the English-style keys
     * around them.
     */
    const val DELETE_DATA_KEY = "Hapus Akun"
    const val PRODUCT_REPORT_TYPE = "Penjualan Produk"
    const val PAYMENT_REPORT_TYPE = "Metode Pembayaran"
    const val DEFAULT_FOOTER_TEXT = "Terima Kasih Atas Kunjungan Anda"
    const val EXTRA_CHARGES_INCLUDED_TEXT = "(termasuk ppn & service charge)"
    const val PLAN = "PLAN"
    /**
     * These three codes fill 1017 to 1019 in the activity range, although they are declared after
     * the other constants.
     */
    const val ACTIVITY_RESULT_BUSINESS_INFO = 1017
    const val ACTIVITY_RESULT_BANK = 1018
    const val ACTIVITY_RESULT_PAYMENT_SUCCESS = 1019
    const val TAX = "TAX"
    /**
     * 10000 is separate from the 1000-range activity codes and one below REQUEST_IMAGE_GALLERY.
     */
    const val ACTIVITY_RESULT_SHOW_SUCCESS_SNACKBAR = 10000
}
