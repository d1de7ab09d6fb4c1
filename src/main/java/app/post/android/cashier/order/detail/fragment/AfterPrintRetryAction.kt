/*
 * Retry callback that, while the fragment and binding still exist, reports the deleted-item change
 * and goes back, or lets the view model handle data.
 */
package app.post.android.cashier.order.detail.fragment

import app.post.android.core.extension.isFragmentGone

internal class AfterPrintRetryAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isFragmentGone() || fragment.binding == null) return
        if (fragment.viewModel.closeDetailPage) {
            fragment.viewModel.deletedOrderItemChanged()
            fragment.goBack()
        } else fragment.viewModel.handleDataAfterPrint()
    }
}
