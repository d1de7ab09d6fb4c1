/*
 * Row kind that bundles the selectable service options with an order source string.
 */
package app.post.android.cashier.cart.detail

data class CartDetailServiceWrapperViewModel(
    val list: List<CartDetailServiceItemViewModel>,
    val orderSource: String
) : CartDetailItemViewModelType()
