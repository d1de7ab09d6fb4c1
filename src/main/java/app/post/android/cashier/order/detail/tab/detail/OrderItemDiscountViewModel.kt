/*
 * Pairs a discount's title with its amount, both already formatted as text.
 */
package app.post.android.cashier.order.detail.tab.detail

data class OrderItemDiscountViewModel(
    val title: String,
    val amount: String
)
