/*
 * Refunds a paid online order from its detail screen and checks the server. The order and its
 * payment must both end up cancelled, and the reason typed into the dialog must be stored as the
 * order's cancellation notes. The refund success screen must then open.
 */
package app.post.android.cashier

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.cashier.order.refund.RefundSuccessActivity
import app.post.android.follow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RefundTest : AppRun() {
    /** A paid online order refunded with a reason is cancelled on the server, its payment too, and the success page opens. */
    @Test
    fun refundPaidOrder() {
        val (id, detail) = openPaidOnlineOrder()
        val refund = app.getString(R.string.label_order_refund_cancel)
        var row: android.view.View? = null
        // Scans every RecyclerView under the window for a row showing the refund label and keeps
        // the first match in row, so it can be tapped once the list has loaded.
        assertTrue(waitUntil(20_000) {
            detail.window.decorView.all().filterIsInstance<RecyclerView>().firstNotNullOfOrNull { rowWith(it, refund) }?.also { row = it } != null
        })
        tap(row!!)
        // Waits until the latest dialog has an et_reason field, since before that the latest
        // dialog may not be the reason dialog.
        assertTrue(waitUntil(10_000) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_reason) != null })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_reason).setText("Salah pesan")
        tap(dialog.findViewById(R.id.btn_confirm))
        assertTrue(waitUntil(20_000) { account.orders[id]!!.get("status").asString == "cancelled" })
        assertEquals("Salah pesan", account.orders[id]!!.get("cancellation_notes").asString)
        // The payment is looked up by the fixed id pay-1; while it is missing or not yet
        // cancelled, the null-safe chain yields false and polling continues.
        assertTrue(waitUntil(20_000) { account.payments["pay-1"]?.get("status")?.asString == "cancelled" })
        follow(RefundSuccessActivity::class.java)
    }
}
