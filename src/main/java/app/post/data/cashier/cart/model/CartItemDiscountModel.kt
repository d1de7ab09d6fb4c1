/*
 * Holds one item's discount; amount and percentage can change, while maxAmount and both originals
 * stay fixed.
 */
package app.post.data.cashier.cart.model

data class CartItemDiscountModel(
        val id:String,
        val name:String,
        val originalAmount:Double,
        val originalPercentage:Double,
        var amount:Double,
        var percentage:Double,
        val maxAmount:Double
)
