/*
 * Row model for one cash flow entry shown under a date header.
 */
package app.post.android.shift.cashflow.list

data class ShiftCashflowContentItemViewModel (
    val id: String,
    val note: String,
    val amount: Double,
    val desc: String,
    val type: String
): ShiftCashflowItemViewModelType()
