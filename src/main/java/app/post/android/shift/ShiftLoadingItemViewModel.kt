/*
 * Loading placeholder item for the shift list; its flag defaults to true.
 */
package app.post.android.shift

data class ShiftLoadingItemViewModel(val isLoading: Boolean = true) :
    ShiftItemViewModelType()
