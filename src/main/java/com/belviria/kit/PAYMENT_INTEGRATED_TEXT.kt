package com.belviria.kit

/**
 * Key untuk channel payment yang terintegrasi
 */
object PAYMENT_INTEGRATED_TEXT {
    /**
     * SHOPEE equals PAYMENT_ID.EWALLET + "_" + PAYMENT_OPTION_ID.SHOPEE.
     */
    const val SHOPEE = "ewallet_shopeepay"
    const val QRIS = "qris_qris"
}
