package com.belviria.kit

/**
 * Option id untuk payment channel yang terintegrasi
 */
object PAYMENT_OPTION_ID {
    /**
     * Suffix of PAYMENT_INTEGRATED_TEXT.SHOPEE, after the ewallet prefix and underscore.
     */
    const val SHOPEE = "shopeepay"
}
