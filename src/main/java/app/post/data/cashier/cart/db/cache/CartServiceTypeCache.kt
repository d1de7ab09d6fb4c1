/*
 * Room entity that stores a service type for a whole cart, linked only through cart_id, with a
 * string primary key supplied by the caller.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = CartServiceTypeCache.TABLE_NAME)
data class CartServiceTypeCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_SERVICE_ID)
    val serviceId: String,
    @ColumnInfo(name = COLUMN_SERVICE_NAME)
    val serviceName: String,
    @ColumnInfo(name = COLUMN_CART_ID)
    val cartId: String
) {
    /**
     * These column names are shared with the annotations above, and serviceId is stored under
     * service_type_id.
     */
    companion object {
        const val TABLE_NAME = "cart_v2_service_type"
        const val COLUMN_ID = "id"
        const val COLUMN_SERVICE_ID = "service_type_id"
        const val COLUMN_SERVICE_NAME = "service_name"
        const val COLUMN_CART_ID = "cart_id"
    }
}
