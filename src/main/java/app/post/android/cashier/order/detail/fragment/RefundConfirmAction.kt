/*
 * Callback that forwards the notes string it receives into the view model's refund confirmation.
 */
package app.post.android.cashier.order.detail.fragment

internal class RefundConfirmAction(private val fragment: OrderDetailContentFragment) : Function1<String, Unit> {
    override fun invoke(notes: String) {
        fragment.viewModel.onRefundConfirm(notes)
    }
}
