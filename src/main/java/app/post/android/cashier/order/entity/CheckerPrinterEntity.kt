/*
 * Holds a printer id and an enable flag, both reassignable after construction.
 */
package app.post.android.cashier.order.entity

data class CheckerPrinterEntity  (
    var id: String,
    var enable: Boolean
)
