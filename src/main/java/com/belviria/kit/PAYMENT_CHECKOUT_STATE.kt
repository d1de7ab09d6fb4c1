package com.belviria.kit

/**
 * Extends PAYMENT_METHOD with CASHLESS_INTEGRATED; CASH and CASHLESS hold the same strings there.
 */
object PAYMENT_CHECKOUT_STATE {
    /**
     * user memilih Cash sebagai metode pembayaran
     */
    const val CASH = "CASH"

    /**
     * user memilih Non Tunai sebagai metode pembayaran
     */
    const val CASHLESS = "CASHLESS"

    /**
     * user memilih Non Tunai sebagai metode pembayaran, dimana metode pembayaran adalah payment yang terintegrasi
     */
    const val CASHLESS_INTEGRATED = "CASHLESS_INTEGRATED"
}
