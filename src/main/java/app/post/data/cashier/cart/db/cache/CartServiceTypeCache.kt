package app.post.data.cashier.cart.db.cache

data class CartServiceTypeCache(
    val id: String,
    val serviceId: String,
    val serviceName: String,
    val cartId: String
) {
    companion object {
        const val TABLE_NAME = "cart_v2_service_type"
        const val COLUMN_ID = "id"
        /**
         * As in the cart item tables, serviceId is stored as service_type_id.
         */
        const val COLUMN_SERVICE_ID = "service_type_id"
        const val COLUMN_SERVICE_NAME = "service_name"
        const val COLUMN_CART_ID = "cart_id"
    }
}
