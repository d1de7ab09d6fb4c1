/*
 * One selectable service option; it is not a row kind itself, only an element of the wrapper row's
 * list.
 */
package app.post.android.cashier.cart.detail

data class CartDetailServiceItemViewModel(
    val id: String = "",
    val title: String,
    val isSelected: Boolean
)
