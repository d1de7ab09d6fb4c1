package app.post.android.order_history

import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.order_history.detail.OrderHistoryContentActivity
import app.post.android.payment.nextScreen
import app.post.android.payment.ownerLoggedIn
import app.post.android.payment.paidInCash
import app.post.android.payment.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest : AppRun() {
    /** Jobs 38 and 39: a paid sale is listed under TRANSACTION; opening it shows its order and payment. */
    @Test
    fun paidSaleIsListedAndOpens() {
        val account = server.store.accounts[ownerLoggedIn()]!!
        paidInCash(15000.0, 2)
        val orderNo = account.orders.values.single()["order_no"].asString
        val home = start(HomeActivity.getIntent(app, "TRANSACTION"))
        val list = home.findViewById<RecyclerView>(R.id.rv_transaction)
        assertTrue("list: ${texts(list)}", waitUntil(20_000) { texts(list).any { orderNo in it } })
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { orderNo in it } }
        row.performClick()
        val detail = nextScreen()
        assertTrue(detail is OrderHistoryContentActivity)
        val root = detail!!.window.decorView
        assertTrue("detail: ${texts(root)}", waitUntil(20_000) { texts(root).any { orderNo in it } })
        println("DETAIL " + texts(root))
    }
}
