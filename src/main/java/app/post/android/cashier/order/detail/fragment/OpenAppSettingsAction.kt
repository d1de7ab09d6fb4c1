package app.post.android.cashier.order.detail.fragment

import android.content.Intent
import android.provider.Settings

internal class OpenAppSettingsAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        // Opens the system's general application settings screen, with no launch options.
        fragment.startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS), null)
    }
}
