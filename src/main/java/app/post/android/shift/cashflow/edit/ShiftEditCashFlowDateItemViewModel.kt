/*
 * Header row model holding the translated cash flow type and formatted timestamp.
 */
package app.post.android.shift.cashflow.edit

data class ShiftEditCashFlowDateItemViewModel(
        val type: String,
        val date: String
) : ShiftEditCashFlowItemViewModelType()
