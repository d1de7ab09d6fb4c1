package app.post.data.cashier.order.obsolete.cache

import java.util.UUID

/**
 * Each instance built without an id gets a new random UUID string; copy() keeps the existing one.
 */
@Deprecated("This class deprecated, don't use this class again")
data class DebitBreakdownCalculationCache(
    var id: String = UUID.randomUUID().toString(),
    var orderId: String = "",
    var amount: Double = 0.0,
    var label: String = ""
) {
    companion object {
        const val TABLE_NAME = "debit_breakdown_calculation"
        const val COLUMN_ID = "id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_LABEL = "label"
    }
}
