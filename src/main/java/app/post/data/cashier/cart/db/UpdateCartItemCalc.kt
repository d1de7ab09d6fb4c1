/*
 * Carries a cart item's id, new sell price and an optional discount, null when none applies.
 */
package app.post.data.cashier.cart.db

class UpdateCartItemCalc(
    val id: String,
    val sellPrice: Double,
    val discount: UpdateCartDiscountCalc?,
)
