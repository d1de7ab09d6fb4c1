/*
 * Customer row for the cart detail list. The address can be changed after the row is built, and
 * empty() gives a row with blank fields and no address.
 */
package app.post.android.cashier.cart.detail

data class CartDetailCustomerViewModel(
    val id: String,
    val title: String,
    val phone: String,
    val email: String,
    var address: String = ""
) : CartDetailItemViewModelType() {

    companion object {

        fun empty(): CartDetailCustomerViewModel {
            return CartDetailCustomerViewModel(
                id = "",
                title = "",
                phone = "",
                email = ""
            )
        }
    }
}
