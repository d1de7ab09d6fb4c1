package app.post.data.cashier.cart.db.cache

data class CartItemServiceTypeCache(
    val id: String,
    val serviceId: String,
    val serviceName: String,
    val isOverride: Boolean,
    val cartItemId: String,
    val cartId: String,
) {
    companion object {
        const val TABLE_NAME = "cart_item_service_type"
        const val COLUMN_ID = "id"
        /**
         * serviceId maps to the service_type_id column, the same column name used by the other
         * cart cache tables.
         */
        const val COLUMN_SERVICE_ID = "service_type_id"
        const val COLUMN_SERVICE_NAME = "service_name"
        const val COLUMN_IS_OVERRIDE = "is_override"
        const val COLUMN_CART_ITEM_ID = "cart_item_id"
        const val COLUMN_CART_ID = "cart_id"
    }
}
