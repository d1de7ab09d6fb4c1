/*
 * Discount item type with id, title and amount, all kept as text.
 */
package app.post.android.cashier.order.detail.item

data class ItemDiscountItemViewModel(
  val id: String,
  val title: String,
  val amount: String,
) : OrderItemViewModelType()
