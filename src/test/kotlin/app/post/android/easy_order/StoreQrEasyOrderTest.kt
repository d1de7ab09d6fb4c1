/*
 * Gives a logged-in owner a merchant whose store-level QR flag is on, and opens the merchant QR
 * settings screen. It waits for the switch to show on, flips it off as a pressed change, and polls
 * the stub server until qr_toggle reads false.
 */
package app.post.android.easy_order

import android.widget.CompoundButton
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.barcode.MerchantSettingBarcodeEasyOrderActivity
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class StoreQrEasyOrderTest : AppRun() {
    /** Store-level QR ordering, shown on, is turned off by the owner and stored so on the server. */
    @Test
    fun storeQrOrderingOff() {
        loginOwner()
        val acc = server.store.accounts.values.single()
        // qr_toggle starts true, so the screen must load it and show the switch on first.
        acc.merchant = obj("id" to "m1", "user_id" to acc.id, "business_name" to "Toko Uji", "url_slug" to "toko-uji", "qr_toggle" to true)
        val screen = start(MerchantSettingBarcodeEasyOrderActivity.getIntent(app))
        val qr = screen.findViewById<CompoundButton>(R.id.sw_toggle_contactless)
        // The switch turning on marks the screen as filled from the server.
        assertTrue(waitUntil(20_000) { qr.isChecked })
        qr.isPressed = true
        qr.isChecked = false
        assertTrue(waitUntil(20_000) { acc.merchant!!.get("qr_toggle").asBoolean == false })
    }
}
