/*
 * Post-print callback that asks the fragment to check location permission for the captured print
 * data.
 */
package app.post.android.cashier.order.detail.fragment

import app.post.android.core.extension.isFragmentGone
import app.post.android.printer.entity.PrintDataEntity

internal class LocationCheckAfterPrintAction(
    private val fragment: OrderDetailContentFragment,
    private val entity: PrintDataEntity
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing once the fragment or its binding is gone.
        if (fragment.isFragmentGone() || fragment.binding == null) return
        fragment.checkLocationPermission(entity)
    }
}
