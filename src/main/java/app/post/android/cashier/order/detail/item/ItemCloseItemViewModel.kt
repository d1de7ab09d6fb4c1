/*
 * An order item type holding only a close string, empty by default.
 */
package app.post.android.cashier.order.detail.item

data class ItemCloseItemViewModel(val close: String = "") : OrderItemViewModelType()
