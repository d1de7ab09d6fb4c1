/*
 * Info row for the cart detail list, pairing a title with a time string.
 */
package app.post.android.cashier.cart.detail

data class CartDetailInfoViewModel(val title: String, val time: String) : CartDetailItemViewModelType()
