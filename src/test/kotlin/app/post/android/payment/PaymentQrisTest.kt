/*
 * Checks QR checkout against a stub server. A registered, active QR setup is seeded for the
 * outlet, and checkout opens the QR screen. The test waits for the server's QR record, settles its
 * payment through the admin endpoint, then advances the app clock until the success screen starts.
 * One test starts from a fresh cart, the other from an open-bill order seeded in the store.
 */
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
    /** QRIS shows one QR made on the server for a pending payment; once it is settled there the screen moves on to success. */
    @Test
    fun qrisSettledOnServerEndsAtSuccess() {
        val account = server.store.accounts[ownerLoggedIn {
            // With the outlet registered and active, the QR option is offered at checkout.
            it.qris[it.outlets.keys.single()] = stubserver.obj("is_registered" to true, "is_active" to true, "bank_id" to "bca",
                "bank_account_name" to "Toko Uji", "bank_account_no" to "123", "image_url" to "", "bank_image_url" to "")
        }]!!
        val qris = checkoutWith("qris")
        assertTrue(qris.javaClass.name, qris is QrisPaymentActivity)
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.qrPayments.isNotEmpty() } })
        // A two-second pause lets the QR screen finish its first requests.
        waitUntil(2_000) { false }
        // single() requires exactly one QR made for this payment.
        val qr = synchronized(server.store) { account.qrPayments.values.single() }
        val paymentId = qr["payment_id"].asString
        // Before settling, the linked payment must still be pending.
        assertEquals("pending", synchronized(server.store) { account.payments.getValue(paymentId)["status"].asString })
        settle(paymentId)
        // nextWhileTicking moves the clock a second at a time so the screen's polling runs and
        // notices the settlement.
        assertEquals(PaymentSuccessActivity::class.java.name, nextWhileTicking()?.component?.className)
        // Settling the payment also marks the single order as succeed.
        assertEquals("succeed", synchronized(server.store) { account.orders.values.single()["status"].asString })
    }

    /** On a saved (open bill) order: the QR screen polls the order's status too and moves on once it is settled. */
    @Test
    fun qrisOnSavedOrderEndsAtSuccess() {
        val account = server.store.accounts[ownerLoggedIn { it.qris[it.outlets.keys.single()] = stubserver.obj("is_registered" to true, "is_active" to true) }]!!
        val id = java.util.UUID.randomUUID().toString()
        synchronized(server.store) {
            // This open-bill order waits to be processed. Its id is passed to checkout in place of
            // a cart id.
            account.orders.add(stubserver.json("""{"id":"$id","order_name":"Meja 1","order_no":"ORD-1","outlet_id":"${account.outlets.keys.single()}",
                "status":"waiting_to_process","source":"cashier_open_bill","amount":20000,"created_at":"2024-01-01T00:00:00.000Z",
                "order_items":[{"id":"oi-1","product_id":"p1","product_name":"Kopi","price":20000,"quantity":1}]}""").asJsonObject)
        }
        assertTrue(checkoutWith("qris", id) is QrisPaymentActivity)
        assertTrue(waitUntil(20_000) { synchronized(server.store) { account.qrPayments.isNotEmpty() } })
        settle(synchronized(server.store) { account.qrPayments.values.single()["payment_id"].asString })
        assertEquals(PaymentSuccessActivity::class.java.name, nextWhileTicking()?.component?.className)
    }
}
