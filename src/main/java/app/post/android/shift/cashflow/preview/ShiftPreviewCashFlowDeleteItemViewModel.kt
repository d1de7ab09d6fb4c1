/*
 * Row data offering deletion of one cash flow, with an optional separator.
 */
package app.post.android.shift.cashflow.preview

data class ShiftPreviewCashFlowDeleteItemViewModel(
    val isVisibleSeparator: Boolean,
    val cashFlowId : String
) : ShiftPreviewCashFlowItemViewModelType()
