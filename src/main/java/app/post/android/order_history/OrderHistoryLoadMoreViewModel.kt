/*
 * Order history row carrying only a loading flag, which defaults to true.
 */
package app.post.android.order_history

data class OrderHistoryLoadMoreViewModel(
    val isLoading: Boolean = true
) : OrderHistoryItemViewModelType()
