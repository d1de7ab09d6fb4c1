package app.post.android.easy_order

import android.widget.CompoundButton
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.barcode.OutletSettingBarcodeEasyOrderActivity
import app.post.android.easy_order.list_outlet_setting.ListOutletSettingEasyOrderActivity
import app.post.android.follow
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class OutletSettingEasyOrderTest : AppRun() {
    /** An outlet's online-ordering switch, turned on by the owner, is stored on the server. */
    @Test
    fun outletOnlineOrderingOn() {
        loginOwner()
        val acc = server.store.accounts.values.single()
        acc.merchant = obj("id" to "m1", "user_id" to acc.id, "business_name" to "Toko Uji", "url_slug" to "toko-uji")
        val outletId = acc.outlets.keys.single()
        // With a single outlet the list opens that outlet's settings at once.
        start(ListOutletSettingEasyOrderActivity.getIntent(app))
        val outlet = follow(OutletSettingBarcodeEasyOrderActivity::class.java)
        val online = outlet.findViewById<CompoundButton>(R.id.sw_toggle_accept_orders_online)
        // The screen is filled once its title names the outlet.
        assertTrue(waitUntil(20_000) { outlet.title?.contains(acc.outlets.values.single().get("name").asString) == true })
        online.isPressed = true
        online.isChecked = !online.isChecked
        val turnedOn = online.isChecked
        assertTrue(waitUntil(20_000) { acc.merchantOutlets[outletId]?.get("online_toggle")?.asBoolean == turnedOn })
    }
}
