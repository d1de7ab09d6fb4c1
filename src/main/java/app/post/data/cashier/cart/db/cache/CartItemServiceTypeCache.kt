/*
 * Room entity that records the service type set on one cart item. It stores both the cart item id
 * and the cart id, so rows can be matched at either level, and its string id is set by the caller
 * rather than generated.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = CartItemServiceTypeCache.TABLE_NAME)
data class CartItemServiceTypeCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_SERVICE_ID)
    val serviceId: String,
    @ColumnInfo(name = COLUMN_SERVICE_NAME)
    val serviceName: String,
    @ColumnInfo(name = COLUMN_IS_OVERRIDE)
    val isOverride: Boolean,
    @ColumnInfo(name = COLUMN_CART_ITEM_ID)
    val cartItemId: String,
    @ColumnInfo(name = COLUMN_CART_ID)
    val cartId: String,
) {
    companion object {
        const val TABLE_NAME = "cart_item_service_type"
        const val COLUMN_ID = "id"
        const val COLUMN_SERVICE_ID = "service_type_id"
        const val COLUMN_SERVICE_NAME = "service_name"
        /**
         * Room stores isOverride as an integer column, with 1 for true and 0 for false.
         */
        const val COLUMN_IS_OVERRIDE = "is_override"
        const val COLUMN_CART_ITEM_ID = "cart_item_id"
        const val COLUMN_CART_ID = "cart_id"
    }
}
