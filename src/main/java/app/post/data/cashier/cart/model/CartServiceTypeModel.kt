package app.post.data.cashier.cart.model

/**
 * The service type a whole cart is served under; empty id and name when none is chosen.
 */
data class CartServiceTypeModel(
        val id: String,
        val name: String
)
