/*
 * Callback that forwards a processing confirmation to the fragment's view model.
 */
package app.post.android.cashier.order.detail.fragment

internal class ProcessingConfirmAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onProcessingConfirm()
    }
}
