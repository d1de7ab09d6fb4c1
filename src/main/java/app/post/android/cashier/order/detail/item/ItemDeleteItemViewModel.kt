/*
 * An item type carrying only a delete string, compared by value.
 */
package app.post.android.cashier.order.detail.item

data class ItemDeleteItemViewModel(val delete: String = "") : OrderItemViewModelType()
