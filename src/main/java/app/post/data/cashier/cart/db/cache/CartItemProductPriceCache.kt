package app.post.data.cashier.cart.db.cache

data class CartItemProductPriceCache(
    val id: String,
    val serviceId: String,
    val name: String,
    val price: Double,
    val productId: String,
    val cartItemId: String
) {
    companion object {
        const val TABLE_NAME = "cart_item_product_price"
        const val COLUMN_ID = "id"
        /**
         * The serviceId property is stored in the service_type_id column, not service_id; queries
         * must use this constant.
         */
        const val COLUMN_SERVICE_ID = "service_type_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PRICE = "price"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_CART_ITEM_ID = "cart_item_id"
    }
}
