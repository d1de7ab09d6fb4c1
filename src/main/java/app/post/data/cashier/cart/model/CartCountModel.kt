/*
 * Pairs a cart's total with its item count; both are read-only.
 */
package app.post.data.cashier.cart.model

data class CartCountModel(
        val total:Double,
        val countItem:Int
)
