/*
 * Hands the captured print data to the fragment's location permission check, doing nothing once
 * the fragment is gone or its binding is null.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.core.extension.isFragmentGone
import app.post.android.printer.entity.PrintDataEntity

internal class CheckLocationAction(
    private val fragment: CartDetailFragment,
    private val data: PrintDataEntity
) : () -> Unit {

    override fun invoke() {
        if (fragment.isFragmentGone()) return
        fragment.binding?.run {
            fragment.checkLocationPermission(data)
        }
    }

}
