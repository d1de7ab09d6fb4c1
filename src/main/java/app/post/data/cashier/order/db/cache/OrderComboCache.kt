/*
 * Room entity for the orders_combo table, where each row links to an order item through
 * orderItemId. The id defaults to a random UUID, so every new instance gets its own key unless one
 * is passed in. The text fields default to empty strings.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "orders_combo")
data class OrderComboCache(
        @PrimaryKey
        @ColumnInfo(name = "orders_combo_id")
        var id: String = UUID.randomUUID().toString(),
        @ColumnInfo(name = "order_item_id")
        var orderItemId: String = "",
        @ColumnInfo(name = "category")
        var category: String = "",
        @ColumnInfo(name = "name")
        var name: String = "",
        @ColumnInfo(name = "notes")
        var notes: String = ""
) {
    /**
     * These constants repeat the table and column names given in the annotations above, for use in
     * query strings.
     */
    companion object {
        const val TABLE_NAME = "orders_combo"
        const val COLUMN_ID = "orders_combo_id"
        const val COLUMN_ORDER_ITEM_ID = "order_item_id"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_NAME = "name"
        const val COLUMN_NOTES = "notes"
    }
}
