/*
 * Holds a printer id paired with whether it is enabled.
 */
package app.post.android.cashier.cart.entity

data class CheckerPrinterEntity(
    var id: String,
    var enable: Boolean
)
