/*
 * Room entity for one discount applied to a single order item, stored in the
 * orders_discount_product table and linked by the orderItemId string rather than an order id. It
 * mirrors the order-level discount entity field for field, holding current and original percentage
 * and amount plus a maxAmount cap, with no arithmetic between them.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Keys come from a random UUID per new instance, not from Room; copy() keeps the existing id.
 */
@Entity(tableName = OrderDiscountProductCache.TABLE_NAME)
data class OrderDiscountProductCache(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = COLUMN_ID)
        var id: String = UUID.randomUUID().toString(),
        @ColumnInfo(name = COLUMN_ORDER_ITEM_ID)
        var orderItemId: String = "",
        @ColumnInfo(name = COLUMN_NAME)
        var name: String = "",
        @ColumnInfo(name = COLUMN_PERCENT)
        var percentage: Double = 0.0,
        @ColumnInfo(name = COLUMN_AMOUNT)
        var amount: Double = 0.0,
        @ColumnInfo(name = COLUMN_ORIGINAL_PERCENT)
        var originalPercentage: Double = 0.0,
        @ColumnInfo(name = COLUMN_ORIGINAL_AMOUNT)
        var originalAmount: Double = 0.0,
        @ColumnInfo(name = COLUMN_MAX_AMOUNT)
        var maxAmount: Double = 0.0
) {
    companion object {
        const val TABLE_NAME = "orders_discount_product"
        /**
         * The id column shares its name with the order-level discount table, but the two tables
         * are separate, so ids are unique only within each table.
         */
        const val COLUMN_ID = "orders_discount_id"
        const val COLUMN_ORDER_ITEM_ID = "order_item_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PERCENT = "percent"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_ORIGINAL_PERCENT = "original_percent"
        const val COLUMN_ORIGINAL_AMOUNT = "original_amount"
        const val COLUMN_MAX_AMOUNT = "max_amount"
    }
}
