/*
 * Row model holding the cash flow's display amount and note text.
 */
package app.post.android.shift.cashflow.edit

data class ShiftEditCashFlowContentItemViewModel(
        val amount: String,
        val desc: String
) : ShiftEditCashFlowItemViewModelType()
