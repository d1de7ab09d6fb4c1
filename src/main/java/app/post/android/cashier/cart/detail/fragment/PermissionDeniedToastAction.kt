/*
 * Shows a short toast with the permission denied string, using the activity as context;
 * requireActivity throws if the fragment is detached.
 */
package app.post.android.cashier.cart.detail.fragment

import android.widget.Toast
import app.post.android.R

internal class PermissionDeniedToastAction(
    private val fragment: CartDetailFragment
) : () -> Unit {

    override fun invoke() {
        Toast.makeText(
            fragment.requireActivity(),
            fragment.resources.getString(R.string.permission_denied),
            Toast.LENGTH_SHORT
        ).show()
    }

}
