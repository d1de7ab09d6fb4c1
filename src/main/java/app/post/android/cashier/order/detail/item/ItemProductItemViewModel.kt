/*
 * Item type holding id, title, image and amount as strings, compared by value.
 */
package app.post.android.cashier.order.detail.item

data class ItemProductItemViewModel(
  val id: String,
  val title: String,
  val image: String,
  val amount: String,
) : OrderItemViewModelType()
