/*
 * Room entity that stores one price row for a product inside a cart item. Its string primary key
 * must be supplied by the caller, since autoGenerate is off, and cart_item_id ties each row to its
 * cart item.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = CartItemProductPriceCache.TABLE_NAME)
data class CartItemProductPriceCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_SERVICE_ID)
    val serviceId: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_PRICE)
    val price: Double,
    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    val productId: String,
    @ColumnInfo(name = COLUMN_CART_ITEM_ID)
    val cartItemId: String
) {
    /**
     * These column-name constants are shared with the annotations above. Note that serviceId is
     * stored under the column service_type_id, which is also the column name the service-type
     * tables use.
     */
    companion object {
        const val TABLE_NAME = "cart_item_product_price"
        const val COLUMN_ID = "id"
        const val COLUMN_SERVICE_ID = "service_type_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PRICE = "price"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_CART_ITEM_ID = "cart_item_id"
    }
}
