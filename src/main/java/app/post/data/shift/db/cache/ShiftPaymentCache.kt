/*
 * Room entity for one payment recorded in a shift. It links to an order through orderId and to an
 * order calculation through orderCalculationId, both plain strings. Its payment method is
 * @Embedded, so the method's fields are stored as extra columns of shift_payment rather than as a
 * row of another table. Reading a payment with its method therefore needs no join.
 */
package app.post.data.shift.db.cache

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * createdAt and updatedAt are stored as text, so SQLite compares them as strings when it sorts or
 * filters on them.
 */
@Entity(tableName = ShiftPaymentCache.TABLE_NAME)
data class ShiftPaymentCache(
    @PrimaryKey
    @NonNull
    @ColumnInfo(COLUMN_ID)
    val id: String = "",

    @ColumnInfo(COLUMN_CREATED_AT)
    val createdAt: String,

    @ColumnInfo(COLUMN_DELIVERY_FEE)
    val deliveryFee: Double = 0.0,

    @ColumnInfo(COLUMN_ORDER_ID)
    val orderId: String,

    @ColumnInfo(COLUMN_PAID_AMOUNT)
    val paidAmount: Double = 0.0,

    @ColumnInfo(COLUMN_AMOUNT)
    val amount: Double = 0.0,

    @ColumnInfo(COLUMN_STATUS)
    val status: String,

    @ColumnInfo(COLUMN_SHIFT_ID)
    val shiftId: String,

    @ColumnInfo(COLUMN_ORDER_CALCULATION_ID)
    val orderCalculationId: String,

    @ColumnInfo(COLUMN_UPDATED_AT)
    val updatedAt: String,

    @Embedded
    val method: ShiftPaymentMethodCache
) {
        /**
         * The embedded method's column names must not repeat any name here. The method's key
         * column is named method_id, which keeps it apart from this table's id column.
         */
        companion object {
            const val TABLE_NAME: String = "shift_payment"
            const val COLUMN_ID: String = "id"
            const val COLUMN_CREATED_AT: String = "created_at"
            const val COLUMN_DELIVERY_FEE: String = "delivery_fee"
            const val COLUMN_ORDER_ID: String = "order_id"
            const val COLUMN_PAID_AMOUNT: String = "paid_amount"
            const val COLUMN_AMOUNT: String = "amount"
            const val COLUMN_STATUS: String = "status"
            const val COLUMN_SHIFT_ID: String = "shift_id"
            const val COLUMN_ORDER_CALCULATION_ID: String = "order_calculation_id"
            const val COLUMN_UPDATED_AT: String = "updated_at"
        }
}
