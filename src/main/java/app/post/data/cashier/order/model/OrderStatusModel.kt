/*
 * Pairs an order id with its status, compared by value.
 */
package app.post.data.cashier.order.model

data class OrderStatusModel(
    val id: String,
    val status: String
)
