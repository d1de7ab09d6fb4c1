/*
 * Row model marking the load-more slot, where isLoadMore defaults to true.
 */
package app.post.android.customer

data class CustomerLoadMoreItemViewModel(
    val isLoadMore: Boolean = true
): CustomerItemViewModelType()
