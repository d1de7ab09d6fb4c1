/*
 * Snake_case error code strings for login, device, order, payment, phone registration and
 * subscription failures.
 */
package com.belviria.kit

object ERROR_API_RESPONSE {
    const val ERROR_EMPLOYEE_LOGIN = "employee_login_failed"

    const val ERROR_DEVICE_NOT_FOUND = "device_not_found"
    const val ERROR_ORDER_NOT_FOUND = "order_not_found"
    /**
     * The value ends in "exists" while the constant name ends in EXIST, so compare against the
     * constant.
     */
    const val ERROR_ORDER_ALREADY_EXIST = "order_already_exists"
    const val ERROR_PAYMENT_NOT_FOUND = "payment_not_found"
    const val ERROR_PAYMENT_ALREADY_EXIST = "payment_already_exists"
    const val ERROR_ORDER_ID_DUPLICATE = "order_id_duplicate"
    const val ERROR_USER_PHONE_ALREADY_REGISTERED = "user_phone_already_registered"
    const val ERROR_ORDER_UPDATE_NOT_ALLOWED = "order_update_not_allowed"

    /**
     * The subscription codes use their own wording and prefix, unlike the ERROR_ constants above.
     */
    const val SUBS_ERROR_EXPIRED = "premium_subscription_expired"
    const val SUBS_ERROR_PENDING_PAYMENT = "subscription_payment_pending_exist"
}
