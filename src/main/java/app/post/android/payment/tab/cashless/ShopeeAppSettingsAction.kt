package app.post.android.payment.tab.cashless

import android.content.Intent
import android.provider.Settings

internal class ShopeeAppSettingsAction(private val cashlessFragment: PaymentCashlessFragment) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        // Opens the system application settings screen, not a page specific to this app.
        cashlessFragment.startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS))
    }
}
