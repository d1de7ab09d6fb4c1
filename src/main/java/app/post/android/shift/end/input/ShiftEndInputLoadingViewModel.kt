/*
 * Row model marking a pending load, and isLoading defaults to true.
 */
package app.post.android.shift.end.input

data class ShiftEndInputLoadingViewModel(
    val isLoading: Boolean = true
) : ShiftEndInputItemViewModelType()
