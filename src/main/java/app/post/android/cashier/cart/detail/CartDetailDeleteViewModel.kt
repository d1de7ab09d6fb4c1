/*
 * Delete-action row for the cart detail list, with an optional text payload.
 */
package app.post.android.cashier.cart.detail

data class CartDetailDeleteViewModel(val data: String = "") : CartDetailItemViewModelType()
