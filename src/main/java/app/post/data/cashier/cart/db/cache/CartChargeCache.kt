package app.post.data.cashier.cart.db.cache

/**
 * One charge on a cart, tied to cart_v2 through cartId. amount is var, while percentage is fixed.
 */
data class CartChargeCache(
    val id          : String,
    val chargeId    : String,
    val name        : String,
    var amount      : Double,
    val percentage : Double,
    @Deprecated(message = "please do not use this one", replaceWith = ReplaceWith(expression = "COLUMN_INCLUDE_CHARGES", imports = ["CartV2Cache"]))
    val isInclude   : Boolean = false,
    val cartId      : String,
) {
    companion object {
        const val TABLE_NAME   : String = "cart_v2_charge"

        const val COLUMN_ID                 : String = "id"
        const val COLUMN_CHARGE_ID          : String = "charge_id"
        const val COLUMN_CHARGE_NAME        : String = "charge_name"
        const val COLUMN_CHARGE_AMOUNT      : String = "charge_amount"
        const val COLUMN_CHARGE_PERCENTAGE  : String = "charge_percentage"
        /**
         * Backs the deprecated isInclude. Its replacement is the cart-level include_charges
         * column.
         */
        const val COLUMN_CHARGE_INCLUDE     : String = "charge_include"
        const val COLUMN_CART_ID            : String = "cart_id"
    }
}
