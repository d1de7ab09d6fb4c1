/*
 * Marks the load-more entry of the saved-order list; the flag defaults to true.
 */
package app.post.android.cashier.order.saved

data class OrderSavedLoadMoreItemViewModel(
    val isLoadMore: Boolean = true
) : OrderSavedViewModelType()
