/*
 * Payment method codes; the strings equal PAYMENT_CHECKOUT_STATE's CASH and CASHLESS.
 */
package com.belviria.kit

object PAYMENT_METHOD {
    const val CASH = "CASH"
    const val CASHLESS = "CASHLESS"
}
