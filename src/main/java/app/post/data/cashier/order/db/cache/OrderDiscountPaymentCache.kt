/*
 * Room entity for one discount applied to a whole order, stored in the orders_discount_payment
 * table and tied to its order only by the orderId string. Each row keeps the current percentage
 * and amount beside the original ones and a maxAmount cap; nothing here relates these values, so
 * any rule between them is up to the code that fills them.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = OrderDiscountPaymentCache.TABLE_NAME)
data class OrderDiscountPaymentCache(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = COLUMN_ID)
        var id: String = UUID.randomUUID().toString(),
        @ColumnInfo(name = COLUMN_ORDER_ID)
        var orderId: String = "",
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
    /**
     * The annotations read these names, so changing one renames the stored table or column.
     */
    companion object {
        const val TABLE_NAME = "orders_discount_payment"
        const val COLUMN_ID = "orders_discount_id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PERCENT = "percent"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_ORIGINAL_PERCENT = "original_percent"
        const val COLUMN_ORIGINAL_AMOUNT = "original_amount"
        const val COLUMN_MAX_AMOUNT = "max_amount"
    }
}
