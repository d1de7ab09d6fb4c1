package com.belviria.kit

/**
 * Statuses are lowercase snake_case strings. The lists below group them, and a new status belongs
 * in ALL_ORDER too.
 */
object ORDER_STATUS {
    /**
     * Status order terdiri dari berbagai macam status, order yang terbayarkan atau selesai
     * tergolong dengan status SUCCEED atau REFUNDED.
     */

    const val SUCCEED: String = "succeed"
    const val REFUNDED: String = "refunded"
    const val CANCELLED: String = "cancelled"
    const val ON_DELIVERY: String = "on_delivery"

    /**
     * These two, together with ON_DELIVERY, make up SAVED_ORDER.
     */
    const val WAITING_TO_PROCESS: String = "waiting_to_process"
    const val PROCESSING_ORDER: String = "processing_order"
    /**
     * CREATED appears only in ALL_ORDER, in none of the narrower lists.
     */
    const val CREATED: String = "created"

    /**
     * Status order history, termasuk SUCCEED, REFUNDED, CANCELLED
     */
    val HISTORY: List<String> = listOf(SUCCEED, REFUNDED, CANCELLED)

    /**
     * Status order shift, termasuk SUCCEED, REFUNDED
     */
    val SHIFT: List<String> = listOf(SUCCEED, REFUNDED)

    /**
     * Status saved order
     */
    val SAVED_ORDER: List<String> = listOf(WAITING_TO_PROCESS, PROCESSING_ORDER, ON_DELIVERY)

    /**
     * Status all order
     */
    val ALL_ORDER: List<String> = listOf(CREATED, WAITING_TO_PROCESS, PROCESSING_ORDER, ON_DELIVERY, CANCELLED, REFUNDED, SUCCEED)
}
