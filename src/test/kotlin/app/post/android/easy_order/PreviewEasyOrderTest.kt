package app.post.android.easy_order

import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.preview.PreviewEasyOrderActivity
import app.post.android.home.HomeActivity
import app.post.android.follow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewEasyOrderTest : AppRun() {
    /** Job 84: the drawer's online store opens the preview of the existing store; turning delivery on is saved. */
    @Test
    fun previewAndTurnDeliveryOn() {
        val acc = ownerWithStore()
        start(HomeActivity.getIntent(app, "EASY_ORDER"))
        val preview = follow(PreviewEasyOrderActivity::class.java)
        assertTrue(waitUntil(20_000) { preview.findViewById<TextView>(R.id.tv_business_name).text.toString() == "Toko Uji" })
        val list = preview.findViewById<RecyclerView>(R.id.rv_preview_easy_order)
        var toggle: CompoundButton? = null
        assertTrue(waitUntil(20_000) { list.findViewById<CompoundButton?>(R.id.sw_toggle)?.also { toggle = it } != null })
        toggle!!.isPressed = true
        toggle!!.isChecked = true
        assertTrue(waitUntil(20_000) { acc.merchant!!.get("online_toggle")?.asBoolean == true })
    }
}
