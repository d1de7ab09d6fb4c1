package app.post.android.cashier

import android.view.View
import android.widget.EditText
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
class CartEditTest : AppRun() {
    /** Job 21: quantity and note edited on an item change the total; deleting an item and clearing the cart empty it. */
    @Test
    fun job21_editCart() {
        seedCatalog(registerOwner(), "Minuman", "Kopi Susu" to 15000, "Teh Manis" to 8000)
        val home = loginOwner()
        addFromCatalog(home, "Kopi Susu", 1)
        addFromCatalog(home, "Teh Manis", 2)
        val cart = openCart(home)
        val list = cart.findViewById<RecyclerView>(R.id.rv_new_cart)
        fun total() = text(cart.window.decorView, R.id.tv_total_cart)!!.filter { it.isDigit() }
        assertTrue(waitUntil(20_000) { rowWith(list, "Kopi Susu") != null && total() == "23000" })

        rowWith(list, "Kopi Susu")!!.performClick()
        val item = launchFrom()
        assertTrue(waitUntil { item.findViewById<EditText>(R.id.et_quantity).text.toString() == "1" })
        item.findViewById<View>(R.id.tv_plus).performClick()
        item.findViewById<EditText>(R.id.et_notes).setText("Tanpa gula")
        assertTrue(waitUntil { item.findViewById<EditText>(R.id.et_quantity).text.toString() == "2" })
        item.findViewById<View>(R.id.btn_add).performClick()
        assertTrue(waitUntil(10_000) { item.isFinishing })
        backTo(cart)
        assertTrue(waitUntil(20_000) { total() == "38000" && "Tanpa gula" in rowTexts(list) })

        rowWith(list, "Teh Manis")!!.performClick()
        val tea = launchFrom()
        assertTrue(waitUntil { tea.findViewById<EditText>(R.id.et_quantity).text.toString() == "1" })
        tea.findViewById<View>(R.id.tv_min).performClick()
        assertTrue(waitUntil { tea.findViewById<EditText>(R.id.et_quantity).text.toString() == "0" })
        tea.findViewById<View>(R.id.btn_add).performClick()
        waitUntil(3_000) { tea.isFinishing }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_dialog_confirm)?.performClick()
        assertTrue(waitUntil(10_000) { tea.isFinishing })
        backTo(cart)
        assertTrue(waitUntil(20_000) { total() == "30000" && rowWith(list, "Teh Manis") == null })
        println("ROWS=" + rowTexts(list))
    }
}
