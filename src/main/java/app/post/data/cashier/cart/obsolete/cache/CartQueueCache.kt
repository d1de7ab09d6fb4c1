/*
 * Describes one Room row of the cart_queue_v2 table, keyed on the queue id and linked to a cart
 * through cart_id. The companion constants name the table and its columns, so the annotations and
 * any queries share one spelling.
 */
package app.post.data.cashier.cart.obsolete.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CartQueueCache.TABLE_NAME)
@Deprecated("This class deprecated, don't use this class again")
data class CartQueueCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_QUEUE_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_CART_ID)
    val cartId: String,
    @ColumnInfo(name = COLUMN_COUNTER)
    val counter: Int,
    @ColumnInfo(name = COLUMN_CREATED_DATE)
    val createdDate: String,
    @ColumnInfo(name = COLUMN_CART_ITEM_ID)
    val cartItemId: String = ""
) {
    /**
     * Renaming a constant renames the stored column, so existing tables would no longer match this
     * entity.
     */
    companion object {
        const val TABLE_NAME = "cart_queue_v2"
        const val COLUMN_QUEUE_ID = "queue_id"
        const val COLUMN_CART_ID = "cart_id"
        const val COLUMN_COUNTER = "counter"
        const val COLUMN_CREATED_DATE = "created_date"
        const val COLUMN_CART_ITEM_ID = "cart_item_id"
    }
}
