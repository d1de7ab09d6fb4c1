/*
 * Uppercase codes for shift detail content: income, cash movement, products sold, status and
 * payment.
 */
package com.belviria.kit

object SHIFT_DETAIL_CONTENT_TYPE {
    const val SYSTEM_INCOME = "SYSTEM_INCOME"
    const val ACTUAL_INCOME = "ACTUAL_INCOME"

    const val CASH_IN = "CASH_IN"
    const val CASH_OUT = "CASH_OUT"

    const val PRODUCT_SOLD = "PRODUCT_SOLD"
    const val STATUS = "STATUS"
    const val PAYMENT_DETAIL = "PAYMENT_DETAIL"
}
