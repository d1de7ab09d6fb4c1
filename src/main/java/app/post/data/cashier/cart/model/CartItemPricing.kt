/*
 * One named price option, listed in a cart item's pricings.
 */
package app.post.data.cashier.cart.model

data class CartItemPricing(
    val id: String,
    val name: String,
    val price: Double
)
