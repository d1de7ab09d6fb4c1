/*
 * Checks the Manage Shop tab of the home screen in three ways. Each entry must launch its expected
 * screen, two switches must be stored in the account's user config, and the cashier cart must
 * offer saving only after the saved-cart switch is on. Rows are found with `shopRow` by their
 * title string resource. Launched screens are read from `nextStarted` rather than run. A
 * 2000dp-tall screen qualifier gives the list room for its rows.
 */
package app.post.android.manage_shop

import androidx.appcompat.widget.SwitchCompat
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.device.DeviceActivity
import app.post.android.manage_shop.employee.EmployeeActivity
import app.post.android.manage_shop.extra_charge.TaxAndServiceChargeActivity
import app.post.android.manage_shop.outlet.OutletActivity
import app.post.android.manage_shop.payment_method.PaymentMethodActivity
import app.post.android.manage_shop.print_receipt.PrintReceiptActivity
import app.post.android.manage_shop.role.RoleActivity
import app.post.android.printer.type.PrintingTypeActivity
import app.post.android.shift.manage.ShiftManageActivity
import app.post.android.later
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.bool
import android.view.View
import app.post.android.home.HomeActivity
import app.post.android.cashier.addFromCatalog
import app.post.android.cashier.openCart
import app.post.android.cashier.seedCatalog
import app.post.android.cashier.account
import app.post.android.cashier.ownerToken
import org.junit.Assert.assertFalse

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ManageShopTest : AppRun() {
    /** Each Manage Shop entry opens its screen. */
    @Test
    fun entriesOpenTheirScreens() {
        val home = loginOwner(registerOwner(premium = true))
        home.navigate("SHOP")
        // Maps each row's title resource to the activity class it must start; `mapOf` keeps this
        // insertion order for the loop.
        val entries = mapOf(R.string.metode_pembayaran_manage_shop to PaymentMethodActivity::class.java,
            R.string.tex_and_service_charge_manage_shop to TaxAndServiceChargeActivity::class.java,
            R.string.label_printer to PrintingTypeActivity::class.java, R.string.label_receipt to PrintReceiptActivity::class.java,
            R.string.list_outlet to OutletActivity::class.java, R.string.label_shift to ShiftManageActivity::class.java,
            R.string.label_device to DeviceActivity::class.java, R.string.label_employee to EmployeeActivity::class.java,
            R.string.label_role to RoleActivity::class.java)
        // The role row is used as a sign the list has loaded before any row is clicked.
        assertTrue(waitUntil(20_000) { shopRow(home, R.string.label_role) != null })
        for ((title, screen) in entries) {
            later()
            shopRow(home, title)!!.performClick()
            // Compares class names. `nextStarted` returns null when nothing starts within its
            // default 10 s, and then the assertion fails with null.
            assertEquals(screen.name, nextStarted()?.component?.className)
        }
    }

    /** The saved-cart and employee-refund switches are stored on the server. */
    @Test
    fun togglesAreStored() {
        // A plain (non-premium) account is enough for these two switches.
        val acc = registerOwner()
        val home = loginOwner(acc)
        home.navigate("SHOP")
        assertTrue(waitUntil(20_000) { shopRow(home, R.string.refund_config_manage_shop) != null })
        for ((title, key) in listOf(R.string.saved_cart_manage_shop to "save_order", R.string.refund_config_manage_shop to "refund_config")) {
            // Setting `isPressed` first makes the click look like a touch to any listener that
            // checks `isPressed`; `performClick` then toggles the switch.
            shopRow(home, title)!!.findViewById<SwitchCompat>(R.id.sw_item).apply { isPressed = true; performClick() }
            // The other switch sends the value the app last confirmed: wait until the app has the answer (loading closed).
            assertTrue(acc.userConfig.toString(), waitUntil(20_000) {
                // `!= true` also accepts the case where no dialog exists at all (a null latest
                // dialog).
                acc.userConfig.bool(key) && (key != "save_order" || ShadowDialog.getLatestDialog()?.isShowing != true)
            })
        }
        // After the second toggle the first value must still be true. This shows the second
        // request did not send a stale false for save_order.
        assertTrue(acc.userConfig.toString(), acc.userConfig.bool("save_order"))
    }

    /** The cashier follows the saved-cart switch: the cart offers saving only once the switch is on. */
    @Test
    fun cartFollowsSavedCartSwitch() {
        // A catalog item priced 15000 is seeded with the owner token, and the shared `account` is
        // used instead of a fresh registration.
        seedCatalog(ownerToken(), "Minuman", "Kopi Susu" to 15000)
        val home = loginOwner(account)
        addFromCatalog(home, "Kopi Susu", 1)
        // The cart is reopened on each call and waited on until it lists the item, so each call
        // returns the save button of a freshly built cart.
        fun saveButton(): View {
            val cart = openCart(home)
            assertTrue(waitUntil(20_000) { texts(cart).any { "Kopi Susu" in it } })
            return cart.findViewById(R.id.btn_save_cart)
        }
        val off = saveButton()
        // The result is ignored on purpose. Giving the button up to 3 s to appear keeps the
        // `assertFalse` below from passing only because the cart had not yet updated.
        waitUntil(3_000) { off.isShown }
        assertFalse("saving offered while the switch is off", off.isShown)
        home.navigate("SHOP")
        assertTrue(waitUntil(20_000) { shopRow(home, R.string.saved_cart_manage_shop) != null })
        shopRow(home, R.string.saved_cart_manage_shop)!!.findViewById<SwitchCompat>(R.id.sw_item).apply { isPressed = true; performClick() }
        // The cart is checked again only after the server holds the new switch value.
        assertTrue(waitUntil(20_000) { account.userConfig.bool("save_order") })
        home.navigate("CASHIER")
        // Returning to the cashier tab; the cart bar must show before the cart is reopened.
        assertTrue(waitUntil(20_000) { home.findViewById<View>(R.id.cl_cart)?.isShown == true })
        val on = saveButton()
        assertTrue("saving not offered once the switch is on", waitUntil(20_000) { on.isShown })
    }
}
