/*
 * Room entity holding one row of order totals for a shift and employee: net and gross sales,
 * discount, tax, service charge and refund amounts. The companion constants give the table and
 * column names, so queries can refer to the same identifiers the annotations use.
 */
package app.post.data.shift.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = ShiftTotalOrderCalculationCache.TABLE_NAME
)
/**
 * The shift id, employee id and employee name have no defaults and must always be passed. The id
 * and every amount can be left out, in which case they take the defaults declared here.
 */
data class ShiftTotalOrderCalculationCache(
    @PrimaryKey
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
    val taxAmount: Double = 0.0
) {

    companion object {

        const val TABLE_NAME = "shift_total_order_calculation"

        const val COLUMN_ID = "id"

        const val COLUMN_SHIFT_ID = "shift_id"

        const val COLUMN_EMPLOYEE_ID = "employee_id"

        const val COLUMN_EMPLOYEE_NAME = "employee_name"

        const val COLUMN_SALES_NET= "sales_net"

        const val COLUMN_SALES_GROSS= "sales_gross"

        const val COLUMN_DISCOUNT_AMOUNT = "discount_amount"

        const val COLUMN_TAX_AMOUNT = "tax_amount"

        const val COLUMN_SERVICE_CHARGE_AMOUNT = "service_charge_amount"

        const val COLUMN_REFUND_AMOUNT = "refund_amount"

    }

}
