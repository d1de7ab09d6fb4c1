/*
 * Holds a ready-formatted date string as a header entry in the saved-order list.
 */
package app.post.android.cashier.order.saved

data class OrderSavedHeaderItemViewModel(
    val date: String
) : OrderSavedViewModelType()
