/*
 * Row state for the loading placeholder, which is loading by default.
 */
package app.post.android.shift.manage

data class ShiftManageLoadingItemViewModel(val isLoading: Boolean = true) : ShiftManageItemViewModelType()
