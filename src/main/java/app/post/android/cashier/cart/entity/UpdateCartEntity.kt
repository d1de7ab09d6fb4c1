/*
 * Pairs a cart id with its list of printer entries.
 */
package app.post.android.cashier.cart.entity

data class UpdateCartEntity(
    var cartID: String,
    var connectedPrinters: List<CheckerPrinterEntity>
)
