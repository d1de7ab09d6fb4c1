package app.post.android.cashier.order.saved.fragment

import android.content.Intent

internal class OpenAppSettingsAction(
    private val fragment: OrderSavedFragment,
) : () -> Unit {
    override fun invoke() {
        // Raw action string for the system application settings screen. Null passes no extra start
        // options.
        fragment.startActivity(Intent("android.settings.APPLICATION_SETTINGS"), null)
    }
}
