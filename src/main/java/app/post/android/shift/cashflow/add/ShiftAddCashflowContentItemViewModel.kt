/*
 * Row holding the entered cash flow amount and description as strings.
 */
package app.post.android.shift.cashflow.add

data class ShiftAddCashflowContentItemViewModel(
    val amount: String,
    val desc: String
): ShiftAddCashflowItemViewModelType()
