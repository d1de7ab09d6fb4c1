package app.post.data.cashier.cart.db.cache

/**
 * Customer attached to a cart. id is the row key, separate from customerId, so one customer can
 * appear on several carts.
 */
data class CartCustomerCache(
    val id          : String,
    val customerId    : String,
    val name        : String,
    val address     : String,
    val phone       : String,
    val email       : String,
    val cartId      : String,
){
    companion object {
        const val TABLE_NAME   : String = "cart_v2_customer"
        
        const val COLUMN_ID         : String = "id"
        const val COLUMN_CUST_ID    : String = "cust_id"
        const val COLUMN_CUST_NAME  : String = "cust_name"
        const val COLUMN_CUST_ADDRESS   : String = "cust_address"
        const val COLUMN_CUST_PHONE     : String = "cust_phone"
        const val COLUMN_CUST_EMAIL     : String = "cust_email"
        /**
         * Links each row to cart_v2's cart_id.
         */
        const val COLUMN_CART_ID    : String = "cart_id"

    }
}
