package com.belviria.kit

/**
 * REFUNDED is uppercase while ORDER_STATUS.REFUNDED is lowercase, and string equality is
 * case-sensitive.
 */
object REFUND_STATUS {
    /**
     * Status yang menunjukkan bahwa order tersebut sudah di refund
     */
    const val REFUNDED = "REFUNDED"

    /**
     * Kategori refund
     */
    const val REFUND = "refund"
}
