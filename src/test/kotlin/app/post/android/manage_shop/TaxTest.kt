/*
 * Checks the tax and service charge screen against a stub server. The shared helper switches both
 * charges on, types their values, saves, and polls the server's stored charges until both match.
 * One test uses only that helper. The other seeds a catalog product, adds it to the cart, and
 * checks that the cart total on home and on the cart screen includes both charges.
 */
package app.post.android.manage_shop

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.extra_charge.TaxAndServiceChargeActivity
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.bool
import stubserver.num
import stubserver.objs
import stubserver.str
import app.post.android.cashier.account
import app.post.android.cashier.addFromCatalog
import app.post.android.cashier.openCart
import app.post.android.cashier.seedCatalog
import app.post.android.cashier.text
import app.post.android.cashier.ownerToken

@RunWith(RobolectricTestRunner::class)
class TaxTest : AppRun() {
    /** Set tax and service charge; the server stores them. */
    @Test
    fun setTaxAndServiceCharge() {
        val acc = registerOwner().also { loginOwner(it) }
        // The helper includes its own assertion, so this test passes once the server holds both
        // active values.
        setTaxAndServiceCharge(acc)
    }

    /** With tax 10 % and service charge 5 % set, a product added to the cart is charged both (5 %, then 10 % on top). */
    @Test
    fun cartTotalsUseThem() {
        val token = ownerToken()
        // This seeds one product priced 10000 before login, so the catalog can show it.
        seedCatalog(token, "Minuman", "Kopi Susu" to 10000)
        val home = loginOwner(account)
        setTaxAndServiceCharge(account)
        addFromCatalog(home, "Kopi Susu", 1)
        // Only digits are compared, so currency formatting is ignored. 10000 plus 5 % service is
        // 10500, and 10 % tax on that gives 11550.
        assertTrue(waitUntil(20_000) { text(home.window.decorView, R.id.tv_cart_total)?.filter { it.isDigit() } == "11550" })
        val cart = openCart(home)
        // The cart screen must show the same 11550 somewhere among its texts.
        assertTrue(texts(cart).toString(), waitUntil(20_000) { texts(cart).any { it.filter { c -> c.isDigit() } == "11550" } })
    }

    /** Turns on tax 10 % and service charge 5 % on their screen and saves; waits until the server has them. */
    private fun setTaxAndServiceCharge(acc: stubserver.Account) {
        val screen = start(TaxAndServiceChargeActivity.getIntent(app))
        val rv = screen.findViewById<RecyclerView>(R.id.rv_main)
        // Rows are matched by their name text among the attached children only.
        fun row(name: String) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == name }
        // Both rows must be present before the loop's !! calls, or those would throw.
        assertTrue(texts(screen).toString(), waitUntil(20_000) { row("Pajak") != null && row("Biaya Layanan") != null })
        for ((name, value) in listOf("Pajak" to "10", "Biaya Layanan" to "5")) {
            // The switch must be on for a charge to be saved as active.
            row(name)!!.findViewById<CompoundButton>(R.id.sc_method).isChecked = true
            row(name)!!.findViewById<TextView>(R.id.et_tax_value).text = value
        }
        // The condition never holds, so this is a plain one-second wait before the save click.
        waitUntil(1_000) { false }
        screen.findViewById<View>(R.id.btn_save).performClick()
        // The charges are looked up by id in the stored charges array.
        fun charge(id: String) = acc.charges.objs("charges").first { it.str("id") == id }
        // All four conditions must hold together: each value and each is_active flag.
        assertTrue(acc.charges.toString(), waitUntil(20_000) {
            charge("tax").num("value") == 10.0 && charge("tax").bool("is_active") &&
                charge("service_charge").num("value") == 5.0 && charge("service_charge").bool("is_active")
        })
    }
}
