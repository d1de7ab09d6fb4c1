package com.belviria.kit

/**
 * CANCELLED shares "cancelled" with ORDER_STATUS and PAYMENT_STATUS, so compare against the
 * constants of the same object.
 */
object SUBS_STATUS {
    /**
     * Subscription masih aktif
     */
    const val ACTIVE = "active"

    /**
     * Subscription dalam masa trial
     */
    const val TRIAL = "trial"

    /**
     * Subscription sudah dibatalkan
     */
    const val CANCELLED = "cancelled"

    /**
     * Subscription sudah selesai
     */
    const val ENDED = "ended"

    /**
     * Subscription menunggu pembayaran
     */
    const val WAITING_PAYMENT = "waiting_payment"
}
