/*
 * Callback that passes the notes string it receives unchanged into the view model's cancel
 * confirmation.
 */
package app.post.android.cashier.order.detail.fragment

internal class CancelWithReasonConfirmAction(private val fragment: OrderDetailContentFragment) : Function1<String, Unit> {
    override fun invoke(notes: String) {
        fragment.viewModel.onCancelConfirm(notes)
    }
}
