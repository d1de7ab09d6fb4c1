package app.post.data.cashier.order.db.cache

/**
 * Unlike the discount caches, id has no generated default and stays empty unless supplied.
 */
data class OrderExtraChargeCache(
        var id: String = "",
        var orderId: String = "",
        var chargeId: String = "",
        var name: String = "",
        var amount: Double = 0.0,
        var percentage: Double = 0.0,
        var isAddition: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "orders_extra_charge"
        const val COLUMN_ID = "orders_extra_charge_id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_CHARGE_ID = "charge_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_PERCENTAGE = "percentage"
        /**
         * isAddition is stored under the column "addition".
         */
        const val COLUMN_IS_ADDITION = "addition"
    }
}
