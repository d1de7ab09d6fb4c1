/*
 * Row data holding an already formatted date string for the preview.
 */
package app.post.android.shift.cashflow.preview

data class ShiftPreviewCashFlowDateItemViewModel(
    val date: String
) : ShiftPreviewCashFlowItemViewModelType()
