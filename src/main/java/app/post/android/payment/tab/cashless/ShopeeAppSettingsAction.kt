/*
 * Sends the user to this app's system details screen so a permanently denied permission can be
 * granted; ShopeePermissionRationaleAction uses it as its confirm action.
 */
package app.post.android.payment.tab.cashless

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class ShopeeAppSettingsAction(private val cashlessFragment: PaymentCashlessFragment) : () -> Unit {

    override fun invoke() {
        perform()
    }

    /**
     * requireContext throws if the fragment is detached.
     */
    fun perform() {
        // Opens this app's details page in the system settings.
        cashlessFragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", cashlessFragment.requireContext().packageName, null)))
    }
}
