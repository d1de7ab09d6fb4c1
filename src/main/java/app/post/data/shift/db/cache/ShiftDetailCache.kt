package app.post.data.shift.db.cache

/**
 * Amounts default to zero and endedAt to null, so a row can be built from only the names, endShift
 * and startedAt.
 */
data class ShiftDetailCache(
    val id: String = "",

    val outletName: String,

    val outletId: String,

    val deviceName: String,

    val cashAmount: Double = 0.0,

    val cashlessAmount: Double = 0.0,

    val cashFlowSummarize: Double = 0.0,

    val systemIncomeAmount: Double = 0.0,

    val actualIncomeAmount: Double = 0.0,

    val endShift: Boolean,

    val startedAt: String,

    val endedAt: String? = null,
) {

    /**
     * These strings are the stored column names. Renaming one stops it matching rows already
     * written, so change it together with the table schema.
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
        const val COLUMN_END_SHIFT = "end_shift"
        const val COLUMN_STARTED_AT = "started_at"
        const val COLUMN_ENDED_AT = "ended_at"
    }
}
