/*
 * Opens a given order's detail screen from the transaction list on home, using text search over
 * the view tree. It waits for the order number in the list, clicks its row, starts the next screen
 * and waits for the number again there. A missing order fails the test with the texts that were
 * seen.
 */
package app.post.android.order_history

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.android.payment.nextScreen
import app.post.android.payment.texts
import org.junit.Assert.assertTrue

/** Opens TRANSACTION from home, waits for [orderNo] in the list and opens it; returns the detail screen. */
fun AppRun.openFromHistory(orderNo: String): Activity {
    val home = start(HomeActivity.getIntent(app, "TRANSACTION"))
    val list = home.findViewById<RecyclerView>(R.id.rv_transaction)
    // A substring match allows the row text to carry more than the bare order number.
    assertTrue("list: ${texts(list)}", waitUntil(20_000) { texts(list).any { orderNo in it } })
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { orderNo in it } }
    row.performClick()
    // nextScreen returns null when nothing starts in time, and the !! then fails the test.
    val detail = nextScreen()!!
    val root = detail.window.decorView
    assertTrue("detail: ${texts(root)}", waitUntil(20_000) { texts(root).any { orderNo in it } })
    return detail
}
