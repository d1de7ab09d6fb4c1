package app.post.android.payment

import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.payment.success.PaymentSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentCashTest : AppRun() {
    /** Job 31: exact cash on a close-bill cart stores the order and a paid cash payment, then the success screen. */
    @Test
    fun cashPaymentIsStoredAndShowsSuccess() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        val success = paidInCash(15000.0, 2)
        assertTrue(success is PaymentSuccessActivity)
        val order = account.orders.values.single()
        assertEquals(30000.0, order["amount"].asDouble, 0.0)
        val payment = account.payments.values.single()
        assertEquals("paid", payment["status"].asString)
    }
}
