/*
 * Callback that only asks the fragment to show its Bluetooth error.
 */
package app.post.android.cashier.order.detail.fragment

internal class BluetoothErrorAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showBluetoothError()
    }
}
