/*
 * Date group header row carrying the date label and its formatted total.
 */
package app.post.android.shift.cashflow.list

data class ShiftCashflowHeaderItemViewModel (
    val date: String,
    val total: String
): ShiftCashflowItemViewModelType()
