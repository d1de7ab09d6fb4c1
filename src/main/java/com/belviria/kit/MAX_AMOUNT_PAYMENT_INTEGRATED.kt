/*
 * Upper limit for QRIS payments, 5,000,000, stored as a Double.
 */
package com.belviria.kit

object MAX_AMOUNT_PAYMENT_INTEGRATED {
    const val QRIS = 5000000.0
}
