package app.post.android.cashier.cart.detail.fragment

/**
 * Callback form of showBluetoothError, for APIs that take a no-argument function.
 */
internal class ShowBluetoothErrorAction(
    private val f: CartDetailFragment
) : () -> Unit {
    override fun invoke() {
        f.showBluetoothError()
    }
}
