package com.belviria.kit

/**
 * Channel payment yang terintegrasi
 */
object PAYMENT_INTEGRATED {
    /**
     * QRIS holds the same value as QRIS.QRIS_ID.
     */
    const val SHOPEE = "shopee"
    const val XENDIT = "xendit"
    const val QRIS = "qris"
}
