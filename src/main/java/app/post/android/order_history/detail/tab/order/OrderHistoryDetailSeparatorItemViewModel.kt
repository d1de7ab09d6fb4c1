/*
 * Separator row in the order tab list, shown unless isVisible is false.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailSeparatorItemViewModel(
    val isVisible: Boolean = true
) : OrderHistoryContentOrderViewModelType()
