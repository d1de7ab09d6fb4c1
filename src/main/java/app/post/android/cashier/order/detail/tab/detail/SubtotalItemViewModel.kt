/*
 * Subtotal row; its amount is kept as a String, not a number.
 */
package app.post.android.cashier.order.detail.tab.detail

data class SubtotalItemViewModel(
    val amount: String
) : OrderDetailItemViewModelType()
