/*
 * Delegates to the fragment's showBluetoothError; BluetoothEnableAction uses it as its second
 * callback.
 */
package app.post.android.cashier.order.saved.fragment

internal class ShowBluetoothErrorAction(
    private val fragment: OrderSavedFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showBluetoothError()
    }
}
