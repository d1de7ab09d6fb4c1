package app.post.android.cashier

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnlineOrderTest : AppRun() {
    /** Job 30: a paid online order is moved through processing, on delivery and delivered; the server follows. */
    @Test
    fun job30_onlineOrderThroughDelivery() {
        val token = registerOwner()
        val id = seedOrder(token, "Budi Online", source = "online_order_with_payment", amount = 20000)
        http("POST", "payment/v3/payments", """{"id":"pay-1","order_id":"$id","status":"paid","paid_amount":20000,
            "method":{"id":"m1","name":"Tunai","category":"cash"}}""", token)
        val home = loginOwner()
        home.findViewById<View>(R.id.cl_order).performClick()
        val saved = launchFrom()
        val list = saved.findViewById<RecyclerView>(R.id.rv_order_saved)
        assertTrue(waitUntil(20_000) { rowWith(list, "Budi Online") != null })
        rowWith(list, "Budi Online")!!.performClick()
        val detail = launchFrom()
        fun status() = account.orders[id]!!.get("status").asString
        for (next in listOf("processing_order", "on_delivery", "succeed")) {
            assertTrue(next, waitUntil(20_000) { detail.findViewById<View>(R.id.btn_continue)?.isShown == true })
            ShadowDialog.reset()
            detail.findViewById<View>(R.id.btn_continue).performClick()
            assertTrue(next, waitUntil(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
            assertTrue("${status()} not $next", waitUntil(20_000) { status() == next })
        }
    }
}
