/*
 * Drives an owner from Home's online-store entry to the store preview, waits for it to load, and
 * turns the preview's delivery switch off. The test then checks the merchant record on the stub
 * server, and checks the switch state when the same preview intent is started again.
 * deliveryToggle is shared by both checks: it waits for the preview list to bind a row that holds
 * the switch.
 */
package app.post.android.easy_order

import android.app.Activity
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.preview.PreviewEasyOrderActivity
import app.post.android.home.HomeActivity
import app.post.android.follow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewEasyOrderTest : AppRun() {
    /** The drawer's online store opens the preview of the existing store; its row is delivery order, and turning it off is saved as such. */
    @Test
    fun previewAndTurnDeliveryOff() {
        val acc = ownerWithStore()
        // Both flags start true, so the later asserts can tell that only the delivery flag
        // changed.
        acc.merchant!!.addProperty("online_toggle", true)
        acc.merchant!!.addProperty("online_delivery_toggle", true)
        start(HomeActivity.getIntent(app, "EASY_ORDER"))
        val preview = follow(PreviewEasyOrderActivity::class.java)
        // The business name set on the server appearing in the header marks the preview as loaded.
        assertTrue(waitUntil(20_000) { preview.findViewById<TextView>(R.id.tv_business_name).text.toString() == "Toko Uji" })
        val toggle = deliveryToggle(preview)
        assertTrue(toggle.isChecked)
        // The switch is marked pressed before the change, as a real tap would leave it, so a
        // change listener that reads isPressed treats the flip as the user's.
        toggle.isPressed = true
        toggle.isChecked = false
        assertTrue(waitUntil(20_000) { acc.merchant!!.get("online_delivery_toggle")?.asBoolean == false })
        // Online ordering must survive the delivery change untouched.
        assertTrue(acc.merchant!!.get("online_toggle").asBoolean)
        // Opened again, the row shows delivery off while online ordering stays on.
        assertFalse(deliveryToggle(start(preview.intent)).isChecked)
    }

    private fun deliveryToggle(preview: Activity): CompoundButton {
        val list = preview.findViewById<RecyclerView>(R.id.rv_preview_easy_order)
        var toggle: CompoundButton? = null
        // The lambda both finds and stores the switch, so the view seen when the wait ends is
        // returned without a second lookup; findViewById returns the first matching descendant,
        // which is the first bound row that carries sw_toggle.
        assertTrue(waitUntil(20_000) { list.findViewById<CompoundButton?>(R.id.sw_toggle)?.also { toggle = it } != null })
        return toggle!!
    }
}
