package app.post.data.cashier.order.db.cache

import java.util.UUID

/**
 * Each new instance gets a random UUID id unless one is passed in; copy() keeps the existing id.
 */
data class OrderDiscountPaymentCache(
        var id: String = UUID.randomUUID().toString(),
        var orderId: String = "",
        var name: String = "",
        var percentage: Double = 0.0,
        var amount: Double = 0.0,
        var originalPercentage: Double = 0.0,
        var originalAmount: Double = 0.0,
        var maxAmount: Double = 0.0
) {
    companion object {
        const val TABLE_NAME = "orders_discount_payment"
        /**
         * Same column name as OrderDiscountProductCache.COLUMN_ID, though the table differs.
         */
        const val COLUMN_ID = "orders_discount_id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PERCENT = "percent"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_ORIGINAL_PERCENT = "original_percent"
        const val COLUMN_ORIGINAL_AMOUNT = "original_amount"
        const val COLUMN_MAX_AMOUNT = "max_amount"
    }
}
