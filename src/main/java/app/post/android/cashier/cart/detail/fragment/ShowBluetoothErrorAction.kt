/*
 * Asks the fragment to show its Bluetooth error.
 */
package app.post.android.cashier.cart.detail.fragment

internal class ShowBluetoothErrorAction(
    private val fragment: CartDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showBluetoothError()
    }
}
