/*
 * Carries a discount id and amount used when updating a cart item.
 */
package app.post.data.cashier.cart.db

class UpdateCartDiscountCalc(
    val id: String,
    val amount: Double,
)
