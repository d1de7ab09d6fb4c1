/*
 * Maps one row of a Room table that holds a labelled amount tied to an order ID. The id defaults
 * to a random UUID string, so rows built without an id get a fresh key.
 */
package app.post.data.cashier.order.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.UUID

@Deprecated("This class deprecated, don't use this class again")
@Entity(tableName = DebitBreakdownCalculationCache.TABLE_NAME)
data class DebitBreakdownCalculationCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    var id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = COLUMN_ORDER_ID)
    var orderId: String = "",
    @ColumnInfo(name = COLUMN_AMOUNT)
    var amount: Double = 0.0,
    @ColumnInfo(name = COLUMN_LABEL)
    var label: String = ""
) {
    /**
     * Renaming any of these strings changes the schema Room expects for this table.
     */
    companion object {
        const val TABLE_NAME = "debit_breakdown_calculation"
        const val COLUMN_ID = "id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_LABEL = "label"
    }
}
