package app.post.android.cashier.cart.detail.fragment

import android.content.Intent
import android.provider.Settings

internal class OpenAppSettingsAction(
    private val f: CartDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // Opens the system application settings list, not this app's own details page.
        f.startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS), null)
    }

}
