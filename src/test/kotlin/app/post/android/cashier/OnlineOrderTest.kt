/*
 * Drives a paid online order through three status steps from its detail screen and checks that the
 * server-side order record follows each one. Each round waits for the continue button, taps it,
 * confirms the dialog, and then polls the account's stored status until it equals the step.
 */
package app.post.android.cashier

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnlineOrderTest : AppRun() {
    /** A paid online order is moved through processing, on delivery and delivered; the server follows. */
    @Test
    fun onlineOrderThroughDelivery() {
        val (id, detail) = openPaidOnlineOrder()
        // The status is read fresh on every call, so the polling below sees each new server write;
        // the !! fails the test if the order record is missing.
        fun status() = account.orders[id]!!.get("status").asString
        // The list gives the order the steps must happen in, and each tap is expected to advance
        // the order by exactly one of them.
        for (next in listOf("processing_order", "on_delivery", "succeed")) {
            assertTrue(next, waitUntil(20_000) { detail.findViewById<View>(R.id.btn_continue)?.isShown == true })
            val button = detail.findViewById<TextView>(R.id.btn_continue)
            // The label is captured before the tap so the check at the end of the round can see it
            // change.
            val before = button.text.toString()
            // Clearing the shadow dialogs first means getLatestDialog below can only return a
            // dialog raised by this tap, not one left over from the previous round.
            ShadowDialog.reset()
            tap(detail.findViewById(R.id.btn_continue))
            assertTrue(next, waitUntil(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
            // The failure message shows the status actually reached, for example "processing_order
            // not on_delivery".
            assertTrue("${status()} not $next", waitUntil(20_000) { status() == next })
            // The screen reloads the order and names the next step on its button.
            if (next != "succeed") assertTrue(next, waitUntil(20_000) { button.text.toString() != before })
        }
    }
}
