/*
 * Carries a single inactive string; equal strings make instances compare equal.
 */
package app.post.android.cashier.order.detail.item

data class ItemDiscountInactiveItemViewModel(val inactive: String = "") : OrderItemViewModelType()
