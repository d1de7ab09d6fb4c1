package com.belviria.kit

/**
 * Payment id merupakan nomor identitas payment untuk metode pembayaran tertentu
 */
object PAYMENT_ID {
    /**
     * Lowercase key; it is also the prefix of PAYMENT_INTEGRATED_TEXT.SHOPEE.
     */
    const val EWALLET = "ewallet"
}
