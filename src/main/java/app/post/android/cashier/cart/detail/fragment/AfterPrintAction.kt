/*
 * Runs the cart view model's after-print step, skipping it when the fragment is gone or its
 * binding is null.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.core.extension.isFragmentGone

internal class AfterPrintAction(
    private val fragment: CartDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isFragmentGone()) return
        fragment.binding?.run {
            fragment.viewModel.doActionAfterPrint()
        }
    }
}
