/*
 * Opens the fragment's printer activity with the captured order's connected printers, with no
 * Bluetooth check first.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.cashier.order.entity.UpdateOrderEntity

internal class DirectGotoPrinterAction(
    private val fragment: OrderSavedFragment,
    private val order: UpdateOrderEntity,
) : () -> Unit {
    override fun invoke() {
        fragment.gotoPrinterActivity(order.connectedPrinters)
    }
}
