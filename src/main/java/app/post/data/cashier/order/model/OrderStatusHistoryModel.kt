/*
 * Records one order status change with its amount and estimated time; as a plain class it compares
 * by identity, not by field values.
 */
package app.post.data.cashier.order.model

class OrderStatusHistoryModel(
    val orderId: String,
    val status: String,
    val updatedAt: String,
    val amount: Double,
    val estTime: String
)
