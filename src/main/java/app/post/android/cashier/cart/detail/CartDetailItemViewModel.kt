/*
 * Holds one cart line's display data, with both a numeric and a preformatted price, as a row kind
 * of the sealed cart detail type.
 */
package app.post.android.cashier.cart.detail

data class CartDetailItemViewModel(
    val id: String,
    val productId: String,
    val variantID: String,
    val title: String,
    val image: String,
    val quantity: Int,
    val price: Double,
    val formattedPrice: String,
    val notes: String,
    val serviceType: String,
    val isDiscount: Boolean,
    val showService: Boolean = false
) : CartDetailItemViewModelType()
