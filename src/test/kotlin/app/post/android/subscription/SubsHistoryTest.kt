/*
 * Checks that a pending subscription invoice can be cancelled from the history screens. The
 * invoice is created straight over HTTP on the stub server with the owner's token, then the test
 * walks the history list, the invoice detail and the confirmation dialog. The outcome is read from
 * the server's store, not from the screen.
 */
package app.post.android.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.follow
import app.post.android.loginOwner
import app.post.android.subscription.history.SubsHistoryActivity
import app.post.android.subscription.history.detail.SubsHistoryDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SubsHistoryTest : AppRun() {
    /**
     * Needs loginOwner to have run: keys.last() throws on an empty token map.
     */
    private fun subscribeByHttp() {
        val c = URL(server.baseUrl + "v2/subscriptions").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + server.store.tokens.keys.last())
        c.outputStream.use {
            it.write("""{"package_pricing_id":"premium-1m","payment_method_id":"virtual_account","payment_channel_id":"va_bca"}""".toByteArray())
        }
        // Reading responseCode sends the request; any code other than 200 fails the test with that
        // code.
        check(c.responseCode == 200) { "subscribe: ${c.responseCode}" }
    }

    /**
     * Climbs parents to the first view with a click listener; if none has one, the cast of the
     * window root's parent throws.
     */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    /** History → invoice detail → cancel the pending invoice; the account stays on the free tier. */
    @Test
    fun cancelPendingFromHistory() {
        loginOwner()
        subscribeByHttp()
        val history = start(SubsHistoryActivity.getIntent(app))
        val rows = history.findViewById<RecyclerView>(R.id.rv_subs_hist)
        // Rows can be drawn before their click listener is attached, so both are awaited.
        assertTrue(waitUntil(20_000) { rows.childCount > 0 && rows.getChildAt(0).hasOnClickListeners() })
        rows.getChildAt(0).performClick()
        val detail = follow(SubsHistoryDetailActivity::class.java)
        val list = detail.findViewById<RecyclerView>(R.id.rv_subscription_history_detail)
        // The cancel row is the list's last: scroll to it so it is laid out.
        assertTrue(waitUntil(20_000) {
            // RecyclerView lays out only visible rows and findViewById finds only laid-out ones,
            // so each poll scrolls to the last item.
            list.adapter!!.itemCount.let { if (it > 0) list.scrollToPosition(it - 1) }
            detail.findViewById<View>(R.id.tv_cancel) != null
        })
        clickable(detail.findViewById(R.id.tv_cancel)).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // single() also asserts that the server holds exactly one account.
        val acc = server.store.accounts.values.single()
        assertTrue(waitUntil(20_000) { acc.subscriptions.list().single().get("status").asString == "cancelled" })
        assertEquals("lite", acc.plan)
    }
}
