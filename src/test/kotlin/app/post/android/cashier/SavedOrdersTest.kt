/*
 * Seeds three orders, one saved, one online and processing, and one succeeded, then opens the
 * saved-orders list from home. It checks that the first two are listed and the finished one is
 * not, then runs a search and checks that the list narrows.
 */
package app.post.android.cashier

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SavedOrdersTest : AppRun() {
    /** Saved and online orders are listed; a search narrows the list; finished orders are not listed. */
    @Test
    fun listAndSearchSavedOrders() {
        val token = ownerToken()
        seedOrder(token, "Meja 1")
        seedOrder(token, "Budi Online", status = "processing_order", source = "online_order")
        seedOrder(token, "Lunas", status = "succeed")
        val home = loginOwner(account)
        home.findViewById<View>(R.id.cl_order).performClick()
        val saved = launchFrom()
        val list = saved.findViewById<RecyclerView>(R.id.rv_order_saved)
        assertTrue(waitUntil(20_000) { rowTexts(list).containsAll(listOf("Meja 1", "Budi Online")) })
        // Checked only after the wait above, so the list has loaded and the missing row means
        // something.
        assertTrue("Lunas" !in rowTexts(list))
        saved.findViewById<View>(R.id.iv_search).performClick()
        // The lowercase "budi" is expected to match "Budi Online", so the search must ignore case;
        // the IME search action submits it.
        saved.findViewById<EditText>(R.id.et_search_shown).apply { setText("budi"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertTrue(waitUntil(20_000) { "Budi Online" in rowTexts(list) && "Meja 1" !in rowTexts(list) })
    }
}
