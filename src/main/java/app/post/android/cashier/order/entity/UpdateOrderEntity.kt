/*
 * Bundles a flag saying whether to open a page with the CheckerPrinterEntity list of connected
 * printers.
 */
package app.post.android.cashier.order.entity

data class UpdateOrderEntity(
    var shouldOpenPage: Boolean,
    var connectedPrinters: List<CheckerPrinterEntity>
)
