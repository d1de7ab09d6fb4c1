/*
 * Shows a short toast with the permission-denied string on the host activity; requireActivity
 * throws if the fragment is not attached.
 */
package app.post.android.cashier.order.saved.fragment

import android.widget.Toast
import app.post.android.R

internal class PermissionDeniedToastAction(
    private val fragment: OrderSavedFragment,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireActivity(), fragment.resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
    }
}
