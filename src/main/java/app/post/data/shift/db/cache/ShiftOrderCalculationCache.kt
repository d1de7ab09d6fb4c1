/*
 * Room entity holding one cached order calculation per row: its shift, its employee and the summed
 * money amounts for discount, refund, gross and net sales, service charge and tax. Rows are keyed
 * by id. shiftId and employeeId are plain string columns with no declared foreign key, so Room
 * doesn't check that they point at existing rows.
 */
package app.post.data.shift.db.cache

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name comes from the companion constant, so queries elsewhere can use the same string.
 */
@Entity(tableName = ShiftOrderCalculationCache.TABLE_NAME)
data class ShiftOrderCalculationCache(

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",

    @ColumnInfo(name = COLUMN_DISCOUNT_AMOUNT)
    val discountAmount: Double = 0.0,

    @ColumnInfo(name = COLUMN_EMPLOYEE_ID)
    val employeeId: String,

    @ColumnInfo(name = COLUMN_EMPLOYEE_NAME)
    val employeeName: String,

    @ColumnInfo(name = COLUMN_REFUND_AMOUNT)
    val refundAmount: Double = 0.0,

    @ColumnInfo(name = COLUMN_SALES_GROSS)
    val salesGross: Double = 0.0,

    @ColumnInfo(name = COLUMN_SALES_NET)
    val salesNet: Double = 0.0,

    @ColumnInfo(name = COLUMN_SERVICE_CHARGE_AMOUNT)
    val serviceChargeAmount: Double = 0.0,

    @ColumnInfo(name = COLUMN_SHIFT_ID)
    val shiftId: String,

    @ColumnInfo(name = COLUMN_TAX_AMOUNT)
    val taxAmount: Double = 0.0,
) {
    /**
     * Column names are compile-time constants, so the annotations and any handwritten queries
     * share one spelling. Changing a value renames a column and needs a Room schema migration.
     */
    companion object {

        const val TABLE_NAME: String = "shift_order_calculation"

        /**
         * Every amount property is a non-null Double that defaults to 0.0. A row built with only
         * its ids and employee name therefore stores zeros, not nulls.
         */
        const val COLUMN_ID: String = "id"
        const val COLUMN_DISCOUNT_AMOUNT: String = "discount_amount"
        const val COLUMN_EMPLOYEE_ID: String = "employee_id"
        const val COLUMN_EMPLOYEE_NAME: String = "employee_name"
        const val COLUMN_REFUND_AMOUNT: String = "refund_amount"
        const val COLUMN_SALES_GROSS: String = "sales_gross"
        const val COLUMN_SALES_NET: String = "sales_net"
        const val COLUMN_SERVICE_CHARGE_AMOUNT: String = "service_charge_amount"
        const val COLUMN_SHIFT_ID: String = "shift_id"
        const val COLUMN_TAX_AMOUNT: String = "tax_amount"
    }
}
