/*
 * Defines a Room table row that holds one cashless payment amount recorded against a shift. Its
 * key is a random UUID string unless the caller passes one. The companion constants supply the
 * table and column names that the annotations use.
 */
package app.post.data.shift.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Any use of this class compiles with a warning carrying this message, but the entity still maps
 * to its table as before.
 */
@Deprecated("This class deprecated, don't use this class again")
@Entity(tableName = ShiftTrxCashlessCache.TABLE_NAME)
data class ShiftTrxCashlessCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = COLUMN_SHIFT_ID)
    val shiftId: String,
    @ColumnInfo(name = COLUMN_SHIFT_LOCAL_ID)
    val shiftLocalId: String,
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_ID)
    val paymentMethodId: String,
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_NAME)
    val paymentMethodName: String,
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_OPTION_ID)
    val paymentMethodOptionId: String,
    @ColumnInfo(name = COLUMN_PAYMENT_METHOD_OPTION_NAME)
    val paymentMethodOptionName: String,
    @ColumnInfo(name = COLUMN_AMOUNT)
    val amount: Double = 0.0
) {
    /**
     * These must stay compile-time constants so the annotations can reference them. Changing a
     * value changes the table or column name Room expects.
     */
    companion object {
        const val TABLE_NAME = "shift_trx_cashless"
        const val COLUMN_ID = "id"
        const val COLUMN_SHIFT_ID = "shift_id"
        const val COLUMN_SHIFT_LOCAL_ID = "shift_local_id"
        const val COLUMN_PAYMENT_METHOD_ID = "payment_method_id"
        const val COLUMN_PAYMENT_METHOD_NAME = "payment_method_name"
        const val COLUMN_PAYMENT_METHOD_OPTION_ID = "payment_method_option_id"
        const val COLUMN_PAYMENT_METHOD_OPTION_NAME = "payment_method_option_name"
        const val COLUMN_AMOUNT = "amount"
    }
}
