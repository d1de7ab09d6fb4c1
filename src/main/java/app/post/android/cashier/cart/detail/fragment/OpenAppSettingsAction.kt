/*
 * Builds a package-scheme URI from the context's package name and starts the settings screen
 * without an options bundle; the permanently denied dialog uses this as its confirm action.
 */
package app.post.android.cashier.cart.detail.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OpenAppSettingsAction(
    private val fragment: CartDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // Opens this app's details page in the system settings.
        fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null)), null)
    }

}
