/*
 * Describes a Room table whose rows carry a shift id, an employee and that row's sales, cash,
 * discount, tax, refund and service charge totals, keyed by a string id. Table and column names
 * live in the companion object as constants, so the annotations and any query text share one
 * spelling.
 */
package app.post.data.shift.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Only shiftId, employeeId and employeeName must be passed: the key defaults to a fresh random
 * UUID, since autoGenerate is off, and each amount defaults to 0.0.
 */
@Deprecated("This class deprecated, don't use this class again")
@Entity(tableName = ShiftTrxCache.TABLE_NAME)
data class ShiftTrxCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = COLUMN_SHIFT_ID)
    val shiftId: String,
    @ColumnInfo(name = COLUMN_EMPLOYEE_ID)
    val employeeId: String,
    @ColumnInfo(name = COLUMN_EMPLOYEE_NAME)
    val employeeName: String,
    @ColumnInfo(name = COLUMN_SALES_GROSS)
    val salesGross: Double = 0.0,
    @ColumnInfo(name = COLUMN_SALES_NETT)
    val salesNett: Double = 0.0,
    @ColumnInfo(name = COLUMN_CASH_COLLECTED)
    val cashCollected: Double = 0.0,
    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double = 0.0,
    @ColumnInfo(name = COLUMN_TAX_AMOUNT)
    val taxAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_REFUND_AMOUNT)
    val refundAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_SERVICE_CHARGE_AMOUNT)
    val serviceChargeAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_CASH_AMOUNT)
    val cashAmount: Double = 0.0,
){
    /**
     * These are constants because annotation arguments must be compile-time values.
     */
    companion object {
        const val TABLE_NAME="shift_trx"
        const val COLUMN_ID="id"
        const val COLUMN_SHIFT_ID="shift_id"
        const val COLUMN_EMPLOYEE_ID="employee_id"
        const val COLUMN_EMPLOYEE_NAME="employee_name"
        const val COLUMN_SALES_GROSS="sales_gross"
        const val COLUMN_SALES_NETT="sales_nett"
        const val COLUMN_CASH_COLLECTED="cash_collected"
        const val COLUMN_DISCOUNT="discount"
        const val COLUMN_TAX_AMOUNT="tax_amount"
        const val COLUMN_REFUND_AMOUNT="refund_amount"
        const val COLUMN_SERVICE_CHARGE_AMOUNT="service_charge_amount"
        const val COLUMN_CASH_AMOUNT="cash_amount"
    }
}
