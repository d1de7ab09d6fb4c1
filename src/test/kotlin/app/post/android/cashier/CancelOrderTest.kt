/*
 * Drives the cancel flow of an unpaid online order from start to end. The order is put on the
 * server by HTTP, and the owner logs in and opens it from the saved orders. The test finds the
 * cancel row on the detail screen and taps it, then fills in and confirms the reason dialog. The
 * server's own order record is read at the end, so the test passes only once the app's cancel
 * request has reached it with the typed reason.
 */
package app.post.android.cashier

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CancelOrderTest : AppRun() {
    /** An unpaid online order cancelled with a reason is cancelled on the server with that reason; confirm stays off until a reason is typed. */
    @Test
    fun cancelWithReason() {
        val token = ownerToken()
        val id = seedOrder(token, "Budi Online", source = "online_order")
        val detail = openSavedOrder(loginOwner(account), "Budi Online")
        val cancel = app.getString(R.string.label_order_cancel)
        var row: android.view.View? = null
        // The cancel row is looked for in every list under the detail screen, since the screen may
        // hold more than one RecyclerView. The row found is kept in row for the tap below.
        assertTrue(waitUntil(20_000) {
            detail.window.decorView.all().filterIsInstance<RecyclerView>().firstNotNullOfOrNull { rowWith(it, cancel) }?.also { row = it } != null
        })
        row!!.performClick()
        assertTrue(waitUntil(10_000) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_reason) != null })
        val dialog = ShadowDialog.getLatestDialog()
        // Confirm starts disabled with the reason empty. Setting the text alone is enough to
        // enable it.
        assertFalse(dialog.findViewById<android.view.View>(R.id.btn_confirm).isEnabled)
        dialog.findViewById<EditText>(R.id.et_reason).setText("Stok habis")
        assertTrue(dialog.findViewById<android.view.View>(R.id.btn_confirm).isEnabled)
        dialog.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertTrue(waitUntil(20_000) { account.orders[id]!!.get("status").asString == "cancelled" })
        assertEquals("Stok habis", account.orders[id]!!.get("cancellation_notes").asString)
    }
}
