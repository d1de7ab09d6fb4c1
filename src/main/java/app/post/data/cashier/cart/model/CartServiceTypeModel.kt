package app.post.data.cashier.cart.model

/**
 * The cart's service type; an empty id and name stand for none (see CartCacheMapper).
 */
data class CartServiceTypeModel(
    val id: String,
    val name: String
)
