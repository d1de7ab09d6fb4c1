/*
 * Callback that forwards a payment-cancel confirmation, with no notes, to the fragment's view
 * model.
 */
package app.post.android.cashier.order.detail.fragment

internal class CancelPaymentConfirmAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onCancelPaymentConfirm()
    }
}
