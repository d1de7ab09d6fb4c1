/*
 * Row model for the cart detail list that shows a charge's title and value.
 */
package app.post.android.cashier.cart.detail

data class CartDetailChargeViewModel(val title: String, val value: String) : CartDetailItemViewModelType()
