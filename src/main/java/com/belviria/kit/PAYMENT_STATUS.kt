package com.belviria.kit

/**
 * PENDING matches PAYMENT_INTEGRATION_STATUS.PENDING, and CANCELLED matches
 * ORDER_STATUS.CANCELLED, by value.
 */
object PAYMENT_STATUS {
    /**
     * Sedang dalam proses menunggu pembayaran berhasil
     */
    const val PENDING = "pending"

    /**
     * Pembayaran dinyatakan berhasil
     */
    const val PAID = "paid"

    /**
     * Pembayaran dinyatakan kadaluarsa
     */
    const val EXPIRED = "expired"

    /**
     * Pembayaran dibatalkan
     */
    const val CANCELLED = "cancelled"
}
