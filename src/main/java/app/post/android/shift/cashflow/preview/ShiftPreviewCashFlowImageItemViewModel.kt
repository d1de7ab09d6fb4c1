/*
 * Row data for one proof picture URL, keyed by its list index.
 */
package app.post.android.shift.cashflow.preview

data class ShiftPreviewCashFlowImageItemViewModel(
    val id: String,
    val image: String
) : ShiftPreviewCashFlowItemViewModelType()
