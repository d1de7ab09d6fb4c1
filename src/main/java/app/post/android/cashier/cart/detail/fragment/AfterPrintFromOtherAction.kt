/*
 * Has the same body as AfterPrintAction: it calls the view model's after-print step only while the
 * fragment is present and its binding is non-null.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.core.extension.isFragmentGone

internal class AfterPrintFromOtherAction(
    private val fragment: CartDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isFragmentGone()) return
        fragment.binding?.run {
            fragment.viewModel.doActionAfterPrint()
        }
    }
}
