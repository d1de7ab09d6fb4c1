/*
 * Discount row for the cart detail list, with a title and value. empty() leaves both blank.
 */
package app.post.android.cashier.cart.detail

data class CartDetailDiscountViewModel(
    val title: String,
    val value: String) : CartDetailItemViewModelType() {

    companion object {

        fun empty(): CartDetailDiscountViewModel {
            return CartDetailDiscountViewModel("", "")
        }
    }
}
