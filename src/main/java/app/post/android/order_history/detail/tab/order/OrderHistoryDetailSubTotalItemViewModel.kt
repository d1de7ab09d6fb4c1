/*
 * Order tab row holding the subtotal as a display string.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailSubTotalItemViewModel(
    val subTotal: String
) : OrderHistoryContentOrderViewModelType()
