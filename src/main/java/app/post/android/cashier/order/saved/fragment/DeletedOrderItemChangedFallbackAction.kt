/*
 * Makes the same guarded call as DeletedOrderItemChangedAction, notifying the view model of a
 * deleted-item change only while the fragment is present and bound.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.core.extension.isFragmentGone

internal class DeletedOrderItemChangedFallbackAction(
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
