/*
 * Id and display name for the QRIS payment option; the id equals PAYMENT_INTEGRATED.QRIS.
 */
package com.belviria.kit

object QRIS {
    const val QRIS_ID = "qris"
    const val QRIS_NAME = "QRIS"
}
