/*
 * Shows a short toast with the permission_denied string; requireActivity means this must run while
 * the fragment is attached.
 */
package app.post.android.payment.tab.cashless

import android.widget.Toast

import app.post.android.R

internal class QrisPermissionDeniedAction(private val cashlessFragment: PaymentCashlessFragment) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        Toast.makeText(cashlessFragment.requireActivity(), cashlessFragment.resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
    }
}
