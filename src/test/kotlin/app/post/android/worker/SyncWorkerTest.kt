package app.post.android.worker

import androidx.work.ListenableWorker
import app.post.android.AppRun
import app.post.android.payment.ownerLoggedIn
import app.post.android.payment.paidInCash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest : AppRun() {
    /** SyncWorker: a cash sale made offline reaches the server, order and paid payment, when the worker runs. */
    @Test
    fun offlineSaleSyncedByWorker() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        offline { paidInCash(15000.0, 2) }
        assertTrue(account.orders.values.isEmpty())
        assertEquals(ListenableWorker.Result.success(), runWorker(SyncWorker::class.java))
        assertEquals(30000.0, account.orders.values.single()["amount"].asDouble, 0.0)
        assertEquals("paid", account.payments.values.single()["status"].asString)
    }
}
