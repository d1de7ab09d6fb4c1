package app.post.android.printer

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.post.android.R
import app.post.android.cashier.account
import app.post.android.cashier.addFromCatalog
import app.post.android.cashier.all
import app.post.android.cashier.cart.detail.fragment.CartDetailFragment
import app.post.android.cashier.http
import app.post.android.cashier.openCart
import app.post.android.cashier.openSavedOrder
import app.post.android.cashier.row
import app.post.android.cashier.rowWith
import app.post.android.cashier.seedOrder
import app.post.android.cashier.seedCatalog
import app.post.android.cashier.tap
import app.post.android.payment.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.post.android.loginOwner
import app.post.android.cashier.ownerToken as registerWithToken

/**
 * Every test runs on a 411 by 891 dp xxhdpi screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PrintCartTest : PrinterRun() {

    /** A cart saved as an open bill with printing ticked sends its checker to the kitchen printer. */
    @Test
    fun savedCartPrintsChecker() {
        // ownerToken, imported under this alias, gives the token for seeding through http before
        // any screen is opened.
        val token = registerWithToken()
        // Turns the user's save_order setting on before the owner logs in.
        http("POST", "v3/settings/user", """{"save_order":true}""", token)
        seedCatalog(token, "Minuman", "Kopi Susu" to 15000)
        val home = loginOwner(account)
        // The printer is stored and connected for the checker role only after login.
        connectStandIn("checker")
        addFromCatalog(home, "Kopi Susu", 1)
        val cart = openCart(home)
        assertTrue(waitUntil(20_000) { cart.findViewById<View>(R.id.btn_save_cart)?.isShown == true })
        tap(cart.findViewById(R.id.btn_save_cart))
        assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_dialog) != null })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_dialog).setText("Meja 4")
        // Ticks the box as a tap would, pressed, then checked, then released.
        dialog.findViewById<CheckBox>(R.id.cb_dialog).apply { isPressed = true; isChecked = true; isPressed = false }
        tap(dialog.findViewById(R.id.btn_dialog_confirm))
        // The saved bill is looked up on the server by the name typed into the dialog.
        assertTrue(waitUntil(20_000) { account.orders.values.any { it.get("order_name")?.asString == "Meja 4" } })
        // printed() waits up to 20 s for one job containing both strings.
        assertTrue(received, printed("Pesanan Meja 4", "Kopi Susu"))
    }

    /** The open bill in the order pane prints its bill, then its checker, on the printers of those roles. */
    @Test
    fun openBillPrintsBillAndChecker() {
        val token = registerWithToken()
        // A saved order named Meja 7 worth 12000.
        seedOrder(token, "Meja 7", amount = 12000)
        val home = loginOwner(account)
        connectStandIn("bill")
        connectStandIn("checker")
        val pane = openSavedOrder(home, "Meja 7")
        assertTrue(waitUntil(20_000) { texts(pane.window.decorView).any { "Kopi" in it } })
        // Menu row 1 prints the bill, expected as job 0. Row 0 prints the checker, expected as job
        // 1. Each pass requires job n to exist and hold its text, so the order of printing
        // matters.
        listOf(1 to "Struk Tagihan", 0 to "Pesanan Meja 7").forEachIndexed { n, (choice, text) ->
            assertTrue(waitUntil(20_000) { pane.findViewById<View>(R.id.tv_print_order)?.isShown == true })
            tap(pane.findViewById(R.id.tv_print_order))
            // The menu is a dialog list, and its row is tapped only once it is laid out.
            assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_list)?.let { row(it, choice) } != null })
            tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), choice)!!)
            assertTrue(received, settle(20_000) { printer.jobs.size > n && text in printer.jobs[n].text })
        }
        // 12000 shows as 12.000 on the bill. The checker, job 1, lists the item.
        assertTrue(received, "Kopi" in printer.jobs[1].text && "Total" in printer.jobs[0].text && "12.000" in printer.jobs[0].text)
    }

    /** "Send via WhatsApp" in the order pane states the change as paid minus total (20.000 on 12.000 gives 8.000). */
    @Test
    fun whatsappReceiptStatesChange() {
        val token = registerWithToken()
        // seedOrder returns the new order's id, which the payment below references.
        val id = seedOrder(token, "Meja 8", source = "online_order_with_payment", amount = 12000)
        // Paid 20000 against a 12000 order gives change 20000 − 12000 = 8000, formatted as 8.000.
        http("POST", "payment/v3/payments", """{"id":"pay-8","order_id":"$id","status":"paid","paid_amount":20000,
            "method":{"id":"m1","name":"Tunai","category":"cash"}}""", token)
        val pane = openSavedOrder(loginOwner(account), "Meja 8")
        val refund = app.getString(R.string.label_order_refund_cancel) // offered once the payment has loaded
        // Searches every RecyclerView under the window for a row with the refund label.
        assertTrue(waitUntil(20_000) { pane.window.decorView.all().filterIsInstance<RecyclerView>().any { rowWith(it, refund) != null } })
        tap(pane.findViewById(R.id.tv_print_order))
        // Index 2 is the third menu row, the WhatsApp choice.
        assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_list)?.let { row(it, 2) } != null })
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 2)!!)
        var url: android.net.Uri? = null
        // The also block keeps the Uri of the next started activity only when it has data.
        assertTrue(waitUntil(20_000) { shadowOf(app).nextStartedActivity?.data?.also { url = it } != null })
        // The query is text=<message>. The key is stripped and the percent escapes are decoded as
        // UTF-8, and URLDecoder also turns + into spaces.
        val text = java.net.URLDecoder.decode(url!!.encodedQuery!!.removePrefix("text="), "UTF-8")
        assertTrue(text, "(Change 8.000)" in text)
    }

    /** "checker" picked in the cart pane's print menu, which hands over no printer list, prints the checker. */
    @Test
    fun cartMenuPrintsChecker() {
        val token = registerWithToken()
        seedCatalog(token, "Minuman", "Kopi Susu" to 15000)
        val id = seedOrder(token, "Meja 8", amount = 15000)
        val home = loginOwner(account)
        connectStandIn("checker")
        addFromCatalog(home, "Kopi Susu", 1)
        // The cast gives access to supportFragmentManager to reach the pane.
        val cart = openCart(home) as FragmentActivity
        // The as cast throws if no fragment carries that tag.
        val pane = cart.supportFragmentManager.findFragmentByTag("CartDetailFragment") as CartDetailFragment
        // Calls the pane's print entry directly with the seeded order's id, skipping the menu.
        pane.checkBluetoothPermissionAndroid12(id, hasPendingAction = false)
        // The checker of the seeded order Meja 8 is expected, not a receipt for the cart's
        // contents.
        assertTrue(received, printed("Pesanan Meja 8", "Kopi"))
    }
}
