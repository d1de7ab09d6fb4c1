/*
 * Opens the printer activity for the captured order's connected printers; BluetoothEnableAction
 * passes it to the Bluetooth-enable helper.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.cashier.order.entity.UpdateOrderEntity

internal class GotoPrinterAction(
    private val fragment: OrderSavedFragment,
    private val order: UpdateOrderEntity,
) : () -> Unit {
    override fun invoke() {
        fragment.gotoPrinterActivity(order.connectedPrinters)
    }
}
