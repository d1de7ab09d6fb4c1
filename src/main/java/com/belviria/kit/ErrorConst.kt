/*
 * Lowercase snake_case field-name keys for validation errors, plus two voucher error codes.
 */
package com.belviria.kit

object ErrorConst {
    const val FIELD_ERROR_NAME = "name"
    const val FIELD_ERROR_EMAIL = "email"
    const val FIELD_ERROR_PASSWORD = "password"
    const val FIELD_ERROR_PHONE = "phone"
    const val FIELD_ERROR_OTP = "otp"
    const val FIELD_ERROR_ADDRESS = "address"
    const val FIELD_ERROR_BUSINESS_NAME = "business_name"
    const val FIELD_ERROR_ACCOUNT_NO = "account_no"
    /**
     * The value is "whatsapp_no", which is longer than the constant name suggests.
     */
    const val FIELD_ERROR_WHATSAPP = "whatsapp_no"

    /**
     * The value is the bare "not_found", with no voucher prefix.
     */
    const val VOUCHER_NOT_FOUND = "not_found"
    const val VOUCHER_ALREADY_USED = "voucher_already_used"
}
