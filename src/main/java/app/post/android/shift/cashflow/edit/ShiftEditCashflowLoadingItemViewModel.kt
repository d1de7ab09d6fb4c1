/*
 * Row model for a loading entry whose flag defaults to true.
 */
package app.post.android.shift.cashflow.edit

data class ShiftEditCashflowLoadingItemViewModel(
    val isLoading: Boolean = true,
): ShiftEditCashFlowItemViewModelType()
