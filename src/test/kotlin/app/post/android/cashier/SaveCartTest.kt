/*
 * Turns on order saving in the user settings, adds one catalog item to the cart, and saves the
 * cart under a name through the save dialog. The test then checks that the server holds exactly
 * one order with that name and one item, and that the cart screen closes.
 */
package app.post.android.cashier

import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SaveCartTest : AppRun() {
    /** The cart saved under a name is an open order on the server, and the cart is empty. */
    @Test
    fun saveCartAsOpenBill() {
        val token = ownerToken()
        // Posted before login, so the settings the app loads already include save_order.
        http("POST", "v3/settings/user", """{"save_order":true}""", token)
        seedCatalog(token, "Minuman", "Kopi Susu" to 15000)
        val home = loginOwner(account)
        addFromCatalog(home, "Kopi Susu", 1)
        val cart = openCart(home)
        assertTrue(waitUntil(10_000) { cart.findViewById<android.view.View>(R.id.btn_save_cart)?.isShown == true })
        cart.findViewById<android.view.View>(R.id.btn_save_cart).performClick()
        assertTrue(waitUntil(10_000) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_dialog) != null })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_dialog).setText("Meja 4")
        dialog.findViewById<android.view.View>(R.id.btn_dialog_confirm).performClick()
        // Polls for the name rather than a count; single() below then fails if more than one order
        // was created.
        assertTrue(waitUntil(20_000) { account.orders.values.any { it.get("order_name")?.asString == "Meja 4" } })
        val order = account.orders.values.single()
        assertEquals(1, order.getAsJsonArray("order_items").size())
        // Either finishing or destroyed is accepted, since the close may still be in progress when
        // polled.
        assertTrue(waitUntil(10_000) { cart.isFinishing || cart.isDestroyed })
    }
}
