/*
 * Callback run after printing that either leaves the detail page or hands post-print handling to
 * the view model.
 */
package app.post.android.cashier.order.detail.fragment

import app.post.android.core.extension.isFragmentGone

internal class AfterPrintAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        // Skips everything once the fragment or its binding is gone.
        if (fragment.isFragmentGone() || fragment.binding == null) return
        if (fragment.viewModel.closeDetailPage) {
            fragment.viewModel.deletedOrderItemChanged()
            fragment.goBack()
        } else {
            fragment.viewModel.handleDataAfterPrint()
        }
    }
}
