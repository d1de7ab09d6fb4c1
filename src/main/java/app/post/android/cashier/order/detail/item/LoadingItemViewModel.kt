/*
 * Loading item type whose instances with equal loading strings compare equal.
 */
package app.post.android.cashier.order.detail.item

data class LoadingItemViewModel(
  val loading: String = ""
) : OrderItemViewModelType()
