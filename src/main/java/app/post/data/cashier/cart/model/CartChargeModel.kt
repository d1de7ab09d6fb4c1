/*
 * Holds one charge on a cart; only amount can change after construction.
 */
package app.post.data.cashier.cart.model

data class CartChargeModel(
        val id:String,
        val name:String,
        var amount: Double,
        val percentage: Double
)
