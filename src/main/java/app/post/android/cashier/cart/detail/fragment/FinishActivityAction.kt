/*
 * Finishes the hosting activity, but only if the fragment is still present and its binding is
 * non-null.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.core.extension.isFragmentGone

internal class FinishActivityAction(
    private val fragment: CartDetailFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.isFragmentGone()) return
        fragment.binding?.run {
            fragment.requireActivity().finish()
        }
    }
}
