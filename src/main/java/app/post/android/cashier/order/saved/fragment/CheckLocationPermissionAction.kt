/*
 * Runs the fragment's location-permission check for a print entity, but only when isFragmentGone
 * reports false and the binding is non-null, so a late callback does nothing.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.core.extension.isFragmentGone
import app.post.android.printer.entity.PrintDataEntity

internal class CheckLocationPermissionAction(
    private val fragment: OrderSavedFragment,
    private val entity: PrintDataEntity,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isFragmentGone()) {
            if (fragment.binding != null) {
                fragment.checkLocationPermission(entity)
            }
        }
    }
}
