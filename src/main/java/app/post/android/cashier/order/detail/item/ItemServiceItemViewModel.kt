package app.post.android.cashier.order.detail.item

/**
 * The service type row of the item being edited; the title is the chosen service type.
 */
data class ItemServiceItemViewModel(
  val id: String,
  val title: String,
) : OrderItemViewModelType()
