/*
 * Discount row that keeps the amount, percentage and cap as Doubles rather than text.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailDiscountItemViewModel(
    val amount: Double,
    val name: String,
    val percentage: Double,
    val maxAmount: Double
) : OrderHistoryContentOrderViewModelType()
