/*
 * Seeds two products in one category by HTTP, logs in as the owner and checks the home catalog.
 * Both rows appear, and a lowercase partial name in the search field leaves only the matching
 * product. A tap on that product puts one item in the cart bar.
 */
package app.post.android.cashier

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CatalogTest : AppRun() {
    /** The owner's products show in the catalog; a search narrows them; a tap adds one to the cart. */
    @Test
    fun browseCatalogAndAddToCart() {
        seedCatalog(ownerToken(), "Minuman", "Kopi Susu" to 15000, "Teh Manis" to 8000)
        val home = loginOwner(account)
        val root = home.window.decorView
        val list = home.findViewById<RecyclerView>(R.id.rv_catalog)
        assertTrue(waitUntil(20_000) { rowWith(list, "Kopi Susu") != null && rowWith(list, "Teh Manis") != null })
        home.findViewById<View>(R.id.iv_search).performClick()
        home.findViewById<EditText>(R.id.et_search_shown).setText("teh")
        // The lowercase query still matches the capitalised name and drops the other product.
        assertTrue(waitUntil(20_000) { rowWith(list, "Teh Manis") != null && rowWith(list, "Kopi Susu") == null })
        rowWith(list, "Teh Manis")!!.performClick()
        assertTrue(waitUntil(20_000) { text(root, R.id.tv_cart_qty) == "1 Items" })
        // With digits only, the bar total equals the one product's price of 8000.
        assertEquals("8000", text(root, R.id.tv_cart_total)!!.filter { it.isDigit() })
    }
}
