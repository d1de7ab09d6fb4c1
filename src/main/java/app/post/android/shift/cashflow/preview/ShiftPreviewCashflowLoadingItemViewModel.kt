/*
 * Defines the loading item for the cashflow preview list, which is loading by default.
 */
package app.post.android.shift.cashflow.preview

data class ShiftPreviewCashflowLoadingItemViewModel(val isLoading: Boolean = true) : ShiftPreviewCashFlowItemViewModelType()
