/*
 * Holds a cart customer's details as read-only, non-null strings.
 */
package app.post.data.cashier.cart.model

data class CartCustomerModel(
        val id:String,
        val name:String,
        val address:String,
        val phone:String,
        val email: String
)
