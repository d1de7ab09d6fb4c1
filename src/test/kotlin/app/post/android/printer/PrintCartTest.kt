package app.post.android.printer

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.post.android.R
import app.post.android.cashier.account
import app.post.android.cashier.addFromCatalog
import app.post.android.cashier.http
import app.post.android.cashier.openCart
import app.post.android.cashier.seedCatalog
import app.post.android.cashier.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.post.android.cashier.loginOwner as loginWithCatalog
import app.post.android.cashier.registerOwner as registerWithToken

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PrintCartTest : PrinterRun() {

    /** Job 23: a cart saved as an open bill with printing ticked sends its checker to the kitchen printer. */
    @Test
    fun job23_savedCartPrintsChecker() {
        val token = registerWithToken()
        http("POST", "v3/settings/user", """{"save_order":true}""", token)
        seedCatalog(token, "Minuman", "Kopi Susu" to 15000)
        val home = loginWithCatalog()
        connectStandIn("checker")
        addFromCatalog(home, "Kopi Susu", 1)
        val cart = openCart(home)
        assertTrue(waitUntil(20_000) { cart.findViewById<View>(R.id.btn_save_cart)?.isShown == true })
        tap(cart.findViewById(R.id.btn_save_cart))
        assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_dialog) != null })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_dialog).setText("Meja 4")
        dialog.findViewById<CheckBox>(R.id.cb_dialog).apply { isPressed = true; isChecked = true; isPressed = false }
        tap(dialog.findViewById(R.id.btn_dialog_confirm))
        assertTrue(waitUntil(20_000) { account.orders.values.any { it.get("order_name")?.asString == "Meja 4" } })
        assertTrue(received, printed("Meja 4", "Kopi Susu"))
    }
}
