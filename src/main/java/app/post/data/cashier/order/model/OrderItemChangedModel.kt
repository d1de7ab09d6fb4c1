/*
 * Holds one order line's product, quantity, prices, service and crossed variant; id is the only
 * nullable field and may be omitted.
 */
package app.post.data.cashier.order.model

data class OrderItemChangedModel(
    val id: String? = "",
    val productId: String,
    val productName: String,
    val orderId: String,
    val qty: Int,
    val status: String,
    val price: Double,
    val priceUnit: Double,
    val serviceID: String,
    val serviceType: String,
    val notes: String,
    val crossedVariantID: String,
    val crossedVariantName: String
)
