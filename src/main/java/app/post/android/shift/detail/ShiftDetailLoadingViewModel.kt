/*
 * A list entry that marks loading, true unless set otherwise.
 */
package app.post.android.shift.detail

data class ShiftDetailLoadingViewModel(val isLoading: Boolean = true) : ShiftDetailItemViewModelType()
