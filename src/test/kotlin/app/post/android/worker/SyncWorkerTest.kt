/*
 * Each test makes a change that only one side sees, runs SyncWorker once through runWorker, and
 * checks that the other side caught up. Two tests record data while offline, so it stays on the
 * device, then expect the server store to hold it after the worker runs. The third adds a category
 * on the server and expects it in the app's Room database afterwards.
 */
package app.post.android.worker

import android.view.View
import android.widget.EditText
import androidx.work.ListenableWorker
import app.post.android.AppRun
import app.post.android.R
import app.post.android.payment.offMain
import app.post.android.payment.ownerLoggedIn
import app.post.android.payment.paidInCash
import app.post.android.shift.cashflow.add.ShiftAddCashflowActivity
import app.post.android.shift.loginCashier
import app.post.android.shift.seedShop
import app.post.android.shift.startShift
import app.post.android.shift.view
import app.post.data.core.config.DEFAULT_INITIAL_VALUE
import app.post.data.core.config.KEY
import app.post.data.core.db.POSTDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest : AppRun() {
    /** SyncWorker: a cash sale made offline reaches the server, order and paid payment, when the worker runs. */
    @Test
    fun offlineSaleSyncedByWorker() {
        // ownerLoggedIn returns the account id, which is used as the key into the server's account
        // map.
        val account = server.store.accounts[ownerLoggedIn()]!!
        // Wrapped in offline, the sale can only be kept locally, which the empty orders check
        // below confirms.
        offline { paidInCash(15000.0, 2) }
        assertTrue(account.orders.values.isEmpty())
        assertEquals(ListenableWorker.Result.success(), runWorker(SyncWorker::class.java))
        // Two items at 15,000 each give an order amount of 30,000, compared exactly with a delta
        // of 0.0.
        assertEquals(30000.0, account.orders.values.single()["amount"].asDouble, 0.0)
        assertEquals("paid", account.payments.values.single()["status"].asString)
    }

    /** SyncWorker: a shift's cash in recorded offline (offline shifts on) reaches the server when the worker runs. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun offlineCashFlowSyncedByWorker() {
        val a = seedShop()
        loginCashier()
        startShift("0")
        // Set before the cash-flow screen opens, so that both the screen and the worker later see
        // offline shifts and full cash-flow sync turned on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(DEFAULT_INITIAL_VALUE + (KEY.IS_SUPPORT_OFFLINE_SHIFT to true) +
            (KEY.ENABLE_SYNC_SHIFT_ALL_CASHFLOW to true))
        offline {
            // The single shift on the server is the one startShift opened above.
            val act = start(ShiftAddCashflowActivity.getIntent(app, a.shifts.keys.single()))
            view<View>(act, R.id.rb_income).performClick()
            view<EditText>(act, R.id.et_desc).setText("tambah modal")
            view<EditText>(act, R.id.bce_amount).setText("15000")
            // Add is enabled only after the type, description and amount are set, so the test
            // waits for it.
            assertTrue(waitUntil { view<View>(act, R.id.btn_add).isEnabled })
            view<View>(act, R.id.btn_add).performClick()
            // The screen finishing is taken as the sign that the entry has been saved.
            assertTrue(waitUntil(20_000) { act.isFinishing })
        }
        // Before the worker runs, no cash flow with these notes is on the server.
        assertTrue(a.cashFlows.values.none { it.get("notes").asString == "tambah modal" })
        assertEquals(ListenableWorker.Result.success(), runWorker(SyncWorker::class.java))
        // The amount typed as 15000 reaches the server as cash_amount.
        assertEquals(15000.0, a.cashFlows.values.single { it.get("notes").asString == "tambah modal" }.get("cash_amount").asDouble, 0.0)
    }

    /** SyncWorker: a category added on the server is in the app's local database after the worker runs. */
    @Test
    fun managementDataComesBack() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        account.categories.add(obj("id" to "cat-sync", "name" to "Kopi", "active" to true, "is_default" to false))
        assertEquals(ListenableWorker.Result.success(), runWorker(SyncWorker::class.java))
        // offMain keeps the Room read off the main thread, where the test itself runs.
        val names = offMain { GlobalContext.get().get<POSTDatabase>().productDAO().getCategory().map { it.name } }
        assertTrue(names.toString(), "Kopi" in names)
    }
}
