package app.post.android.cashier

import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.order_history.openFromHistory
import app.post.android.payment.texts
import app.post.android.user.cashierPin
import app.post.android.user.nextOf
import app.post.android.user.seedDeviceAndCashier
import app.post.android.user.seedOwner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.json
import stubserver.now

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RefundSwitchTest : AppRun() {
    /** With employee refunds off, the cashier's refund button on a paid sale is disabled. */
    @Test
    fun cashierCannotRefundWhileOff() = assertFalse(cashierRefundEnabled(false))

    /** With employee refunds on, the cashier may refund the sale. */
    @Test
    fun cashierRefundsWhileOn() = assertTrue(cashierRefundEnabled(true))

    /** Logs a cashier in on a shop whose refund switch is [allowed], opens a paid cash sale from history; whether its refund button is enabled. */
    private fun cashierRefundEnabled(allowed: Boolean): Boolean {
        val owner = seedOwner()
        owner.userConfig.addProperty("refund_config", allowed)
        val device = seedDeviceAndCashier(owner)
        owner.shiftSetting = stubserver.obj("device_id" to device.get("id").asString, "is_auto" to true, "initial_cash" to 0)
        val outlet = owner.outlets.keys.first()
        owner.orders.add(json("""{"id":"ord-1","order_name":"","order_no":"ORD-77","outlet_id":"$outlet","status":"succeed","source":"cashier",
            "amount":20000,"created_at":"${now()}","updated_at":"${now()}","order_items":[{"id":"oi-1","product_id":"p1","product_name":"Kopi","price":20000,"quantity":1}]}""").asJsonObject)
        owner.payments.add(json("""{"id":"pay-1","order_id":"ord-1","status":"paid","paid_amount":20000,"created_at":"${now()}","updated_at":"${now()}",
            "method":{"id":"m1","name":"CASH","category":"cash"}}""").asJsonObject)
        cashierPin("123456")
        nextOf(HomeActivity::class.java)
        val detail = openFromHistory("ORD-77")
        // The refund switch is read (from what the login synced) once the payment has loaded.
        assertTrue(waitUntil(20_000) { "CASH" in texts(detail.window.decorView) })
        val refund = detail.findViewById<View>(R.id.tv_refund)
        waitUntil(if (allowed) 20_000 else 5_000) { refund.isEnabled }
        return refund.isEnabled
    }
}
