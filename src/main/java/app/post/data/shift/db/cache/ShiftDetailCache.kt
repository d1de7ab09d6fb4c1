/*
 * Defines the Room table shift_detail, holding one row per shift with its outlet, device, money
 * totals and start and end times. Every column name comes from a constant in the companion object,
 * so the annotations and any query built from those constants always agree.
 */
package app.post.data.shift.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The primary key is a caller-supplied string with no auto-generation, and it defaults to an empty
 * string. Two rows built without an explicit id therefore share the same key. endedAt is the only
 * nullable column.
 */
@Entity(tableName = ShiftDetailCache.TABLE_NAME)
data class ShiftDetailCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",

    @ColumnInfo(name = COLUMN_OUTLET_NAME)
    val outletName: String,

    @ColumnInfo(name = COLUMN_OUTLET_ID)
    val outletId: String,

    @ColumnInfo(name = COLUMN_DEVICE_NAME)
    val deviceName: String,

    @ColumnInfo(name = COLUMN_CASH_AMOUNT)
    val cashAmount: Double = 0.0,

    @ColumnInfo(name = COLUMN_CASHLESS_AMOUNT)
    val cashlessAmount: Double = 0.0,

    @ColumnInfo(name = COLUMN_CASHFLOW_SUMMARIZE)
    val cashFlowSummarize: Double = 0.0,

    @ColumnInfo(name = COLUMN_SYSTEM_INCOME_AMOUNT)
    val systemIncomeAmount: Double = 0.0,

    @ColumnInfo(name = COLUMN_ACTUAL_INCOME_AMOUNT)
    val actualIncomeAmount: Double = 0.0,

    @ColumnInfo(name = COLUMN_END_SHIFT)
    val endShift: Boolean,

    @ColumnInfo(name = COLUMN_STARTED_AT)
    val startedAt: String,

    @ColumnInfo(name = COLUMN_ENDED_AT)
    val endedAt: String? = null,
) {

    /**
     * Annotation arguments must be compile-time constants, which is why these are const val.
     * Changing a value renames the column in the schema, so Room needs a migration.
     */
    companion object {
        const val TABLE_NAME = "shift_detail"

        const val COLUMN_ID = "id"
        const val COLUMN_OUTLET_NAME = "outlet_name"
        const val COLUMN_OUTLET_ID = "outlet_id"
        const val COLUMN_DEVICE_NAME = "device_name"
        const val COLUMN_CASH_AMOUNT = "cash_amount"
        const val COLUMN_CASHLESS_AMOUNT = "cashless_amount"
        const val COLUMN_CASHFLOW_SUMMARIZE = "cashflow_summarize"
        const val COLUMN_SYSTEM_INCOME_AMOUNT = "system_income_amount"
        const val COLUMN_ACTUAL_INCOME_AMOUNT = "actual_income_amount"
        /**
         * Room stores this Boolean as an INTEGER column holding 0 or 1.
         */
        const val COLUMN_END_SHIFT = "end_shift"
        const val COLUMN_STARTED_AT = "started_at"
        const val COLUMN_ENDED_AT = "ended_at"
    }
}
