/*
 * Runs a ShopeePay checkout against the stub server. It enables the option for the account's only
 * outlet, waits for the QR screen's countdown and checks the QR payment the server stored. It then
 * settles that payment and expects the success screen and a payment marked paid. Reads of the
 * shared store happen inside synchronized(server.store).
 */
package app.post.android.payment

import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.later
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.android.payment.tab.cashless.shopee.ShopeePaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentShopeeTest : AppRun() {
    /** ShopeePay shows the server's QR for the whole sum with its timer (900 s from the config defaults); settled, it ends at success. */
    @Test
    fun shopeePaySettledOnServerEndsAtSuccess() {
        // The lambda edits the account before login, and its result keys the server's account map.
        // single() requires exactly one outlet.
        val account = server.store.accounts[ownerLoggedIn { it.optionStates[it.outlets.keys.single()] = mutableMapOf("shopeepay" to true) }]!!
        val shopee = checkoutWith("ShopeePay")
        assertTrue(shopee.javaClass.name, shopee is ShopeePaymentActivity)
        val timer = shopee.findViewById<TextView>(R.id.tv_countdown_payment)
        // Each poll calls later(1_000) and then reads the timer, for up to 20 s.
        assertTrue(waitUntil(20_000) { later(1_000); timer.text.startsWith("Kode berlaku") })
        // A 900 s validity starts at 15:00, so once at least a second has ticked the minutes read
        // 14.
        assertTrue(timer.text.toString(), timer.text.toString().startsWith("Kode berlaku 14:"))
        val qr = synchronized(server.store) { account.qrPayments.values.single() }
        assertEquals(30000L, qr["amount"].asLong)
        assertEquals(900L, qr["qr_validity_period"].asLong)
        settle(qr["payment_id"].asString)
        // nextWhileTicking() may return null; the safe calls turn that into a failed equality
        // instead of an exception.
        assertEquals(PaymentSuccessActivity::class.java.name, nextWhileTicking()?.component?.className)
        assertEquals("paid", synchronized(server.store) { account.payments.values.single()["status"].asString })
    }
}
