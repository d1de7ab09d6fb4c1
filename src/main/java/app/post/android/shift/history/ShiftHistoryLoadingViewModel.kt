/*
 * Loading-state list item; isLoading is true unless the caller passes false.
 */
package app.post.android.shift.history

data class ShiftHistoryLoadingViewModel(
    val isLoading: Boolean = true
) : ShiftHistoryItemViewModelType()
