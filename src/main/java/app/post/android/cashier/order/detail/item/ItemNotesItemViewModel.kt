/*
 * Item type wrapping notes text, which has no default and must be supplied.
 */
package app.post.android.cashier.order.detail.item

data class ItemNotesItemViewModel(val notes: String) : OrderItemViewModelType()
