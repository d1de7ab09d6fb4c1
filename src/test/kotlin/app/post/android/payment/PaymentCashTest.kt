/*
 * Checks cash checkout against a stub server. One test pays the exact amount through the shared
 * helper and reads the stored order and payment. The other types cash amounts on the checkout
 * keypad, checks that the next key turns on only for enough money, and checks the change shown and
 * the paid amount stored.
 */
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
    /** Exact cash on a close-bill cart stores the order and a paid cash payment, then the success screen. */
    @Test
    fun cashPaymentIsStoredAndShowsSuccess() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        val success = paidInCash(15000.0, 2)
        assertTrue(success is PaymentSuccessActivity)
        val order = account.orders.values.single()
        // 2 × 15000 gives an order amount of 30000.
        assertEquals(30000.0, order["amount"].asDouble, 0.0)
        val payment = account.payments.values.single()
        assertEquals("paid", payment["status"].asString)
    }

    /** Cash typed in: an amount below the total can't go on; more than the total gives change. */
    @Test
    fun typedCashGivesChange() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        val checkout = start(PaymentCheckoutActivity.getIntent(app, cartWithItem(15000.0, 2)))
        // A condition that never holds makes this a three-second pause while checkout loads.
        waitUntil(3_000) { false }
        val price = checkout.findViewById<android.widget.EditText>(R.id.et_price)
        val next = checkout.findViewById<View>(R.id.key_tuts_action_next)
        // 10000 is below the 30000 total, so the next key must turn off.
        price.setText("10000")
        assertTrue(waitUntil { !next.isEnabled })
        price.setText("50000")
        assertTrue(waitUntil { next.isEnabled })
        next.performClick()
        val success = nextScreen()!!
        assertTrue(success is PaymentSuccessActivity)
        // 50000 tendered minus 30000 gives change of 20000, shown with the currency format.
        assertTrue(texts(success.window.decorView).toString(), texts(success.window.decorView).any { "Kembalian Rp20.000" in it })
        // The payment stores the amount handed over, not the order total.
        assertEquals(50000.0, account.payments.values.single()["paid_amount"].asDouble, 0.0)
    }
}
