/*
 * Loading row model; isLoading is true when built with no arguments.
 */
package app.post.android.order_history.detail

data class OrderDetailHistoryLoadingViewModel(
    val isLoading: Boolean = true
): OrderHistoryContentViewModelType()
