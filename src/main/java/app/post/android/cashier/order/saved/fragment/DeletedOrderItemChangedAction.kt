/*
 * Tells the view model a deleted order item changed, skipping the call when the fragment is gone
 * or its binding is null.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.core.extension.isFragmentGone

internal class DeletedOrderItemChangedAction(
    private val fragment: OrderSavedFragment,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isFragmentGone()) {
            if (fragment.binding != null) {
                fragment.orderSavedViewModel.deletedOrderItemChanged()
            }
        }
    }
}
