/*
 * Recalculated subtotal and total for one cart, with its discount, charges and items.
 */
package app.post.data.cashier.cart.db

class UpdateCartCalc(
    val cartId: String,
    val subtotal: Double,
    val total: Double,
    val discount: UpdateCartDiscountCalc?,
    val charges: List<UpdateCartChargeCalc>,
    val items: List<UpdateCartItemCalc>,
)
