package com.belviria.kit

/**
 * Has no failure value; PAYMENT_STATUS also covers expired and cancelled.
 */
object PAYMENT_INTEGRATION_STATUS {
    /**
     * Sedang dalam proses menunggu pembayaran berhasil
     */
    const val PENDING = "pending"

    /**
     * Pembayaran sudah selesai
     */
    const val COMPLETED = "completed"
}
