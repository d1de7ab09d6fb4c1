/*
 * When invoked, hands the fragment's Bluetooth-enable helper two callbacks: one opens the printer
 * screen for this order's connected printers, the other shows the fragment's Bluetooth error.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.cashier.order.entity.UpdateOrderEntity
import app.post.android.core.extension.handleBluetoothStateEnable

internal class BluetoothEnableAction(
    private val fragment: OrderSavedFragment,
    private val order: UpdateOrderEntity,
) : () -> Unit {
    override fun invoke() {
        fragment.handleBluetoothStateEnable(
            GotoPrinterAction(fragment, order),
            ShowBluetoothErrorAction(fragment),
        )
    }
}
