/*
 * Shows a short toast with the permission-denied text; requireActivity throws if the fragment is
 * no longer attached to an activity.
 */
package app.post.android.cashier.order.detail.fragment

import android.widget.Toast
import app.post.android.R

internal class PermissionDeniedToast(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(
            fragment.requireActivity(),
            fragment.resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT
        ).show()
    }
}
