/*
 * Holds a cart-level discount; amount and maxAmount can change, while percentage and both
 * originals stay fixed.
 */
package app.post.data.cashier.cart.model

data class CartDiscountModel(
        val id:String,
        val name:String,
        val originalAmount:Double,
        val originalPercentage:Double,
        var amount:Double,
        val percentage:Double,
        var maxAmount:Double
)
