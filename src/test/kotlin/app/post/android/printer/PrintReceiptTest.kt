package app.post.android.printer

import android.view.View
import android.widget.TextView
import app.post.android.R
import app.post.android.cashier.tap
import app.post.android.order_history.openFromHistory
import app.post.android.payment.ownerLoggedIn
import app.post.android.payment.paidInCash
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrintReceiptTest : PrinterRun() {

    /** After a cash payment the final receipt reaches the bill printer with its line and total. */
    @Test
    fun finalReceiptAfterPayment() {
        ownerLoggedIn()
        connectStandIn("bill")
        val success = paidInCash(15000.0, 2)
        val method = success.findViewById<TextView>(R.id.tv_payment_method)
        assertTrue(waitUntil(20_000) { "CASH" in method.text })
        tap(success.findViewById<View>(R.id.btn_top_right))
        assertTrue(received, printed("Teh", "30.000", "TUNAI"))
        assertTrue(received, printer.jobs.none { "SALINAN" in it.text })
    }

    /** A past sale's receipt is printed again, marked as a copy, from its transaction history detail. */
    @Test
    fun reprintFromHistory() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        connectStandIn("bill")
        paidInCash(15000.0, 2)
        val detail = openFromHistory(account.orders.values.single()["order_no"].asString)
        tap(detail.findViewById<View>(R.id.tv_print))
        assertTrue(received, printed("Teh", "30.000", "SALINAN"))
    }
}
