/*
 * Final row of the edit list, carrying the edited cash flow's id.
 */
package app.post.android.shift.cashflow.edit

data class ShiftEditCashFlowDeleteItemViewModel(
        val cashFlowId: String
): ShiftEditCashFlowItemViewModelType()
