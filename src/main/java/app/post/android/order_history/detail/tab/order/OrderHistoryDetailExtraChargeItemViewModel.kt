/*
 * Extra charge row whose amount is held as a String, not a number.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailExtraChargeItemViewModel(
    val name: String,
    val amount: String,
) : OrderHistoryContentOrderViewModelType()
