/*
 * Callback that forwards a delivery confirmation to the fragment's view model.
 */
package app.post.android.cashier.order.detail.fragment

internal class DeliveryConfirmAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onDeliveryConfirm()
    }
}
