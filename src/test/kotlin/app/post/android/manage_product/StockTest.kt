/*
 * Turns on stock tracking for a product added through the app, and adjusts its stock by choosing a
 * reason on a screen started for a result. It enters a count and a note and saves, checks the stub
 * server's stock history and the variant's stock fields, then reopens the product to see the
 * adjustment in the history screen. The reason screen's result is fed back into the detail screen
 * before the count field can be used.
 */
package app.post.android.manage_product

import android.view.View
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.product.detail.ProductDetailActivity
import app.post.android.manage_product.product.detail.stock.choose.StockAdjustmentChooseActivity
import app.post.android.manage_product.product.detail.stock.history.StockAdjustmentHistoryActivity
import app.post.android.loginOwner
import app.post.android.manage_shop.texts
import app.post.android.follow
import app.post.android.nextForResult
import app.post.android.user.returnResult
import app.post.android.user.shows
import app.post.android.user.tap
import app.post.android.user.tapText
import app.post.android.registerOwner
import app.post.design.input.BoxEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.bool
import stubserver.num
import stubserver.objs
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class StockTest : AppRun() {
    /** Turn on stock tracking, add stock with a reason, see it in the stock history. */
    @Test
    fun trackAdjustAndHistory() {
        val acc = registerOwner().also { loginOwner(it) }
        val id = addProduct(acc, "Kopi Susu", "15000")
        val edit = start(ProductDetailActivity.getIntent(app, id))
        // The name and an enabled history button mark the product as fully loaded.
        assertTrue(texts(edit).toString(), waitUntil(20_000) {
            "Kopi Susu" in texts(edit) && edit.findViewById<View>(R.id.btn_history_stock).isEnabled
        })
        tap(edit, "sw_stock_active")
        tap(edit, "tv_adjust_stock_select")
        // nextForResult yields the intent that edit started for a result, and it is started here
        // as a real activity.
        val choose = start(nextForResult(edit, StockAdjustmentChooseActivity::class.java))
        tapText(choose, "Penambahan Stok")
        // Hands the chosen reason back to the detail screen as its activity result.
        returnResult(edit, choose)
        // The count field enables only once a reason is set.
        assertTrue(waitUntil(20_000) { edit.findViewById<View>(R.id.bce_stock_count).isEnabled })
        edit.findViewById<TextView>(R.id.bce_stock_count).text = "12"
        // BoxEditText wraps an inner EditText, which is where the note text goes.
        edit.findViewById<BoxEditText>(R.id.et_stock_note).editText.setText("Barang datang")
        assertTrue(waitUntil(20_000) { edit.findViewById<View>(R.id.btn_add).isEnabled })
        tap(edit, "btn_add")
        // The history must hold a record for this product with the typed note.
        assertTrue(acc.stockHistory.toString(), waitUntil(20_000) {
            acc.stockHistory.values.any { it.str("product_id") == id && it.str("note") == "Barang datang" }
        })
        // Stock tracking and the count of 12 are stored on the first variant option, not on the
        // product itself.
        val option = acc.products[id]!!.objs("crossed_product_variant_options").first()
        assertTrue(option.bool("track_stock"))
        assertEquals(12L, option.num("stock").toLong())

        // A fresh detail screen is opened, so the history comes from the server rather than from
        // the edited screen.
        val again = start(ProductDetailActivity.getIntent(app, id))
        assertTrue(waitUntil(20_000) { again.findViewById<View>(R.id.btn_history_stock).isEnabled })
        tap(again, "btn_history_stock")
        val history = follow(StockAdjustmentHistoryActivity::class.java)
        // The history screen shows the count together with the reason.
        assertTrue(texts(history).toString(), waitUntil(20_000) { history.shows("12 Penambahan") })
    }
}
