/*
 * Order history row with a single loading flag, true unless given otherwise.
 */
package app.post.android.order_history

data class OrderHistoryLoadingViewModel(
    val isLoading: Boolean = true
) : OrderHistoryItemViewModelType()
