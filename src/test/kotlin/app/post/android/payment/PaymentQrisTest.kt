package app.post.android.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.payment.tab.cashless.qris.QrisPaymentActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentQrisTest : AppRun() {
    /** Job 33 (first half): QRIS opens the QR screen with a QR made on the server for a pending payment. */
    @Test
    fun qrisShowsServerQrForPendingPayment() {
        val account = server.store.accounts[ownerLoggedIn {
            it.qris[it.outlets.keys.single()] = stubserver.obj("is_registered" to true, "is_active" to true, "bank_id" to "bca",
                "bank_account_name" to "Toko Uji", "bank_account_no" to "123", "image_url" to "", "bank_image_url" to "")
        }]!!
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val checkout = start(PaymentCheckoutActivity.getIntent(app, cartWithItem(15000.0, 2)))
        checkout.findViewById<TabLayout>(R.id.tl_payment).getTabAt(1)!!.select()
        val options = checkout.findViewById<RecyclerView>(R.id.rv_payment)
        assertTrue(waitUntil(20_000) { texts(options).count { it.equals("qris", true) } >= 2 })
        (0 until options.childCount).map { options.getChildAt(it).findViewById<RecyclerView>(R.id.rv_payment_options) }
            .first { r -> texts(r).any { it.equals("qris", true) } }.getChildAt(0).performClick()
        val next = checkout.findViewById<View>(R.id.btn_next)
        assertTrue(waitUntil { next.isEnabled })
        next.performClick()
        var sent: android.content.Intent? = null
        waitUntil(20_000) { org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.also { sent = it } != null }
        val qris = start(sent!!)
        assertTrue(qris.javaClass.name + account.payments.values + account.qrPayments.values, qris is QrisPaymentActivity)
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.qrPayments.isNotEmpty() } })
        val paymentId = synchronized(server.store) { account.qrPayments.values.last()["payment_id"].asString }
        assertEquals("pending", synchronized(server.store) { account.payments.getValue(paymentId)["status"].asString })
    }
}
