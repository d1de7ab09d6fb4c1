/*
 * Defines the Room table that stores one row per shift on the device, holding its outlet, device,
 * employee, cash, sync and order-count fields. Every column name comes from a companion constant,
 * so the annotations and any SQL that uses these constants stay in step.
 */
package app.post.data.shift.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is a local row key, separate from shiftId. A row built with the default id = 0 gets a new
 * value from Room on insert. Because this is a data class, id takes part in equals.
 */
@Entity(tableName = ShiftCache.TABLE_NAME)
data class ShiftCache(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) val id: Int = 0,
    @ColumnInfo(name = COLUMN_SHIFT_ID) val shiftId: String,
    @ColumnInfo(name = COLUMN_OUTLET_ID) val outletId: String,
    @ColumnInfo(name = COLUMN_DEVICE_ID) val deviceId: String,
    @ColumnInfo(name = COLUMN_OUTLET_NAME) val outletName: String,
    @ColumnInfo(name = COLUMN_DEVICE_NAME) val deviceName: String,
    @ColumnInfo(name = COLUMN_INITIAL_CASH) val initialCash: Double,
    @ColumnInfo(name = COLUMN_TOTAL_CASH_AMOUNT) val totalCashAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_TOTAL_NON_CASH_AMOUNT) val totalNonCashAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_ACTUAL_INCOME_AMOUNT) val actualIncomeAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_SYSTEM_INCOME_AMOUNT) val systemIncomeAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_STARTED_BY_EMPLOYEE_ID) val startedByEmployeeId: String,
    @ColumnInfo(name = COLUMN_STARTED_BY_EMPLOYEE_NAME) val startedByEmployeeName: String,
    @ColumnInfo(name = COLUMN_ENDED_BY_EMPLOYEE_ID) val endedByEmployeeId: String?,
    @ColumnInfo(name = COLUMN_ENDED_BY_EMPLOYEE_NAME) val endedByEmployeeName: String?,
    @ColumnInfo(name = COLUMN_STARTED_AT) val startedAt: String,
    @ColumnInfo(name = COLUMN_ENDED_AT) val endedAt: String? = null,
    @ColumnInfo(name = COLUMN_IS_ON_GOING) val isOnGoing: Boolean,
    @ColumnInfo(name = COLUMN_SYNC) val isSyncStarted: Boolean,
    @ColumnInfo(name = COLUMN_IS_SYNC_ENDED) val isSyncEnded: Boolean = true,
    @ColumnInfo(name = COLUMN_ENDED_BY_SYSTEM) val endedBySystem: Boolean,
    @ColumnInfo(name = COLUMN_END_SHIFT) val endShift: Boolean = false,
    @ColumnInfo(name = COLUMN_EMPLOYEE_ID) val employeeID: String? = null,
    @ColumnInfo(name = COLUMN_TOTAL_ACTIVE_ORDER) val totalActiveOrder: Int = 0,
    @ColumnInfo(name = COLUMN_TOTAL_ORDER) val totalOrder: Int = 0,
    @ColumnInfo(name = COLUMN_TOTAL_ORDER_AMOUNT) val totalOrderAmount: Double = 0.0,
    @ColumnInfo(name = COLUMN_TOTAL_REFUNDED_ORDER) val totalRefundedOrder: Int = 0,
) {
    // These are compile-time constants, so both annotations and query strings can use them.
    // Changing a value renames a stored column, and existing databases then need a Room migration.
    companion object {
        const val TABLE_NAME = "shift"
        const val COLUMN_ID: String = "id"
        const val COLUMN_SHIFT_ID = "shift_id"
        const val COLUMN_OUTLET_ID = "outlet_id"
        const val COLUMN_DEVICE_ID = "device_id"
        const val COLUMN_OUTLET_NAME = "outlet_name"
        const val COLUMN_DEVICE_NAME = "device_name"
        /**
         * initial_cash has no constructor default, so every new row must supply it. The cash and
         * income totals that follow start at 0.0.
         */
        const val COLUMN_INITIAL_CASH = "initial_cash"

        const val COLUMN_TOTAL_CASH_AMOUNT = "total_cash_amount"
        const val COLUMN_TOTAL_NON_CASH_AMOUNT = "total_non_cash_amount"
        const val COLUMN_ACTUAL_INCOME_AMOUNT = "actual_income_amount"
        const val COLUMN_SYSTEM_INCOME_AMOUNT = "system_income_amount"
        const val COLUMN_STARTED_BY_EMPLOYEE_ID = "started_by_employee_id"
        const val COLUMN_STARTED_BY_EMPLOYEE_NAME = "started_by_employee_name"
        const val COLUMN_ENDED_BY_EMPLOYEE_ID = "ended_by_employee_id"
        const val COLUMN_ENDED_BY_EMPLOYEE_NAME = "ended_by_employee_name"
        const val COLUMN_STARTED_AT = "started_at"
        /**
         * ended_at and the ended_by columns are nullable and stay null until a shift has an end
         * recorded.
         */
        const val COLUMN_ENDED_AT = "ended_at"
        /**
         * Room stores Boolean columns as INTEGER 0 or 1, so raw SQL filters on these columns
         * compare with 1 or 0.
         */
        const val COLUMN_IS_ON_GOING = "is_on_going"
        /**
         * This column holds isSyncStarted, so queries on start-sync state must use "sync".
         * End-sync state is in is_sync_ended, whose property defaults to true.
         */
        const val COLUMN_SYNC = "sync"
        const val COLUMN_IS_SYNC_ENDED = "is_sync_ended"
        const val COLUMN_ENDED_BY_SYSTEM = "ended_by_system"
        const val COLUMN_END_SHIFT = "end_shift"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        /**
         * The order counters and the order amount default to zero when a row is first built.
         */
        const val COLUMN_TOTAL_ACTIVE_ORDER = "total_active_order"
        const val COLUMN_TOTAL_ORDER = "total_order"
        const val COLUMN_TOTAL_ORDER_AMOUNT = "total_order_amount"
        const val COLUMN_TOTAL_REFUNDED_ORDER = "total_refunded_order"

    }
}
