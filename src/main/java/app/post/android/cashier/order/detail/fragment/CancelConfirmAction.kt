/*
 * Callback that forwards a cancel confirmation, without notes, to the fragment's view model.
 */
package app.post.android.cashier.order.detail.fragment

internal class CancelConfirmAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onCancelConfirm()
    }
}
