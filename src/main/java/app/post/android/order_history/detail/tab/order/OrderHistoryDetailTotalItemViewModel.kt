/*
 * Order tab row holding the order total as display text.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailTotalItemViewModel(
    val total: String
) : OrderHistoryContentOrderViewModelType()
