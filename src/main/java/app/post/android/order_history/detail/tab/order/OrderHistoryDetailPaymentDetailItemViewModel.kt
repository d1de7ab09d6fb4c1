/*
 * Payment detail row with an Int label and its amount as text.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailPaymentDetailItemViewModel(
    val label: Int,
    val amount: String
) : OrderHistoryContentOrderViewModelType()
