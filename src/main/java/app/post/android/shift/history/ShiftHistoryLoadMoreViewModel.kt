/*
 * Load-more list item whose isLoading flag is true by default.
 */
package app.post.android.shift.history

data class ShiftHistoryLoadMoreViewModel(
    val isLoading: Boolean = true
) : ShiftHistoryItemViewModelType()
