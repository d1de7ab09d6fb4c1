/*
 * Title and amount text pair; it does not extend the sealed row type.
 */
package app.post.android.order_history.detail.tab.order

data class OrderHistoryDetailItemDiscountViewModel(
    val title: String,
    val amount: String
)
