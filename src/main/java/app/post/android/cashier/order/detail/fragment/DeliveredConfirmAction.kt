/*
 * Callback that forwards a delivered confirmation to the fragment's view model.
 */
package app.post.android.cashier.order.detail.fragment

internal class DeliveredConfirmAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onDeliveredConfirm()
    }
}
