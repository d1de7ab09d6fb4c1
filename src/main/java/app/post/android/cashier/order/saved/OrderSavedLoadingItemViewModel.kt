/*
 * Marks the loading entry of the saved-order list; isLoading defaults to true.
 */
package app.post.android.cashier.order.saved

data class OrderSavedLoadingItemViewModel(
    val isLoading: Boolean = true
) : OrderSavedViewModelType()
