/*
 * Defines a Room table, shift_cashflow, in which each row is one cash movement in a shift, tagged
 * with shift, device, outlet and employee ids. Column names live in the companion constants, so
 * the annotations and any queries share one spelling. is_sync starts false and, like the amount
 * and the three picture fields, is mutable, so a stored row can be changed in place.
 */
package app.post.data.shift.cashflow.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = ShiftCashFlowCache.TABLE_NAME
)
/**
 * Because autoGenerate is false, every row needs its id set before insert. type may be null, but
 * the fields after it have no defaults, so leaving type out means naming the remaining arguments.
 */
data class ShiftCashFlowCache (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_SHIFT_ID)
    val shiftId: String,
    @ColumnInfo(name = COLUMN_DEVICE_ID)
    val deviceId: String,
    @ColumnInfo(name = COLUMN_OUTLET_ID)
    val outletId: String,
    @ColumnInfo(name = COLUMN_EMPLOYEE_ID)
    val employeeId: String,
    @ColumnInfo(name = COLUMN_EMPLOYEE_NAME)
    val employeeName: String,
    @ColumnInfo(name = COLUMN_CASH_AMOUNT)
    var cashAmount: Double,
    @ColumnInfo(name = COLUMN_NOTES)
    val notes: String,
    @ColumnInfo(name = COLUMN_CLIENT_CREATE_AT)
    val clientCreatedAt: String,
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String? = null,
    @ColumnInfo(name = COLUMN_IS_SYNC)
    var isSync: Boolean = false,
    @ColumnInfo(name = COLUMN_PICTURE_1)
    var picture1: String,
    @ColumnInfo(name = COLUMN_PICTURE_2)
    var picture2: String,
    @ColumnInfo(name = COLUMN_PICTURE_3)
    var picture3: String
) {
    companion object {
        const val TABLE_NAME = "shift_cashflow"

        // generic
        const val COLUMN_ID = "id"

        const val COLUMN_SHIFT_ID = "shift_id"
        const val COLUMN_DEVICE_ID = "device_id"
        const val COLUMN_OUTLET_ID = "outlet_id"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        const val COLUMN_EMPLOYEE_NAME = "employee_name"
        const val COLUMN_CASH_AMOUNT = "cash_amount"
        const val COLUMN_NOTES = "notes"
        const val COLUMN_CLIENT_CREATE_AT = "client_created_at"
        const val COLUMN_IS_SYNC = "is_sync"
        const val COLUMN_PICTURE_1 = "picture_1"
        const val COLUMN_PICTURE_2 = "picture_2"
        const val COLUMN_PICTURE_3 = "picture_3"

        const val COLUMN_TYPE = "type"
    }
}
