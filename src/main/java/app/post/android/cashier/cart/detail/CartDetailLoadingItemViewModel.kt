/*
 * Row kind that marks the cart detail list as loading, defaulting isLoading to true.
 */
package app.post.android.cashier.cart.detail

data class CartDetailLoadingItemViewModel(
    val isLoading: Boolean = true
) : CartDetailItemViewModelType()
