package app.post.android.cashier.cart.detail.fragment

import app.post.android.core.extension.isFragmentGone

internal class FinishActivityAction(
    private val f: CartDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // Finishes only while the fragment and its binding still exist.
        if (f.isFragmentGone()) return
        f.binding?.run {
            f.requireActivity().finish()
        }
    }
}
