/*
 * Notes who made a refund, when, and why; every field stays mutable.
 */
package app.post.data.cashier.order.model

data class RefundModel(
    var createdAt: String,
    var createdByID: String,
    var createdByName: String,
    var notes: String
)
