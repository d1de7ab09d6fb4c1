package app.post.android.payment

import app.post.android.AppRun
import app.post.android.payment.success.PaymentSuccessActivity
import app.post.android.payment.tab.cashless.qris.QrisPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentQrisTest : AppRun() {
    /** Job 33: QRIS shows one QR made on the server for a pending payment; once it is settled there the screen moves on to success. */
    @Test
    fun qrisSettledOnServerEndsAtSuccess() {
        val account = server.store.accounts[ownerLoggedIn {
            it.qris[it.outlets.keys.single()] = stubserver.obj("is_registered" to true, "is_active" to true, "bank_id" to "bca",
                "bank_account_name" to "Toko Uji", "bank_account_no" to "123", "image_url" to "", "bank_image_url" to "")
        }]!!
        val qris = checkoutWith("qris")
        assertTrue(qris.javaClass.name, qris is QrisPaymentActivity)
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.qrPayments.isNotEmpty() } })
        waitUntil(2_000) { false }
        val qr = synchronized(server.store) { account.qrPayments.values.single() }
        val paymentId = qr["payment_id"].asString
        assertEquals("pending", synchronized(server.store) { account.payments.getValue(paymentId)["status"].asString })
        settle(paymentId)
        assertEquals(PaymentSuccessActivity::class.java.name, nextWhileTicking()?.component?.className)
        assertEquals("succeed", synchronized(server.store) { account.orders.values.single()["status"].asString })
    }
}
