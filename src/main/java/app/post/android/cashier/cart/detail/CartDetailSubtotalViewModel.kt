/*
 * Row kind carrying the cart subtotal as already formatted text rather than a number.
 */
package app.post.android.cashier.cart.detail

data class CartDetailSubtotalViewModel(
    val subTotal: String
) : CartDetailItemViewModelType()
