/*
 * Defines a second Room table, shift_detail_cashflow, with the same column names as shift_cashflow
 * except is_sync, so its rows carry no sync state. Every field is read-only, so a changed row has
 * to be rebuilt with copy rather than edited.
 */
package app.post.data.shift.cashflow.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = ShiftDetailCashflowCache.TABLE_NAME
)
/**
 * The id comes from the caller and is never generated. clientCreatedAt is a plain string, so Room
 * stores and compares it as text, not as a date.
 */
data class ShiftDetailCashflowCache (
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
    val cashAmount: Double,
    @ColumnInfo(name = COLUMN_NOTES)
    val notes: String,
    @ColumnInfo(name = COLUMN_CLIENT_CREATE_AT)
    val clientCreatedAt: String,
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String? = null,
    @ColumnInfo(name = COLUMN_PICTURE_1)
    val picture1: String,
    @ColumnInfo(name = COLUMN_PICTURE_2)
    val picture2: String,
    @ColumnInfo(name = COLUMN_PICTURE_3)
    val picture3: String
) {
    companion object {
        const val TABLE_NAME = "shift_detail_cashflow"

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
        const val COLUMN_PICTURE_1 = "picture_1"
        const val COLUMN_PICTURE_2 = "picture_2"
        const val COLUMN_PICTURE_3 = "picture_3"

        /**
         * Declared apart from the other columns, this maps to the nullable type field, which is
         * stored as SQL NULL when left at its default.
         */
        const val COLUMN_TYPE = "type"
    }
}
