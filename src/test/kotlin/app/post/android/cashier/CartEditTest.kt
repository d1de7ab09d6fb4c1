/*
 * Checks editing cart items on the item screen, and checks that an item's service can be set back
 * to the cart's own. The first test changes a quantity and a note, then lowers another item to
 * zero, which asks for a confirm before the item goes. After each edit the cart is closed and
 * opened again, so totals come from a freshly loaded cart. The second test picks services by
 * feeding the item screen a result intent. It then reads the saved cart straight from the
 * CartInteractor taken from Koin.
 */
package app.post.android.cashier

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import app.post.data.cashier.cart.CartInteractor
import app.post.data.manage_product.service_type.model.ServiceModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CartEditTest : AppRun() {
    /** Quantity and note edited on an item change the total; deleting an item and clearing the cart empty it. */
    @Test
    fun editCart() {
        seedCatalog(ownerToken(), "Minuman", "Kopi Susu" to 15000, "Teh Manis" to 8000)
        val home = loginOwner(account)
        addFromCatalog(home, "Kopi Susu", 1)
        addFromCatalog(home, "Teh Manis", 2)
        var cart = openCart(home)
        var list = cart.findViewById<RecyclerView>(R.id.rv_new_cart)
        fun total() = text(cart.window.decorView, R.id.tv_total_cart)!!.filter { it.isDigit() }
        // One item at 15000 plus two at 8000 make 23000.
        assertTrue(waitUntil(20_000) { rowWith(list, "Kopi Susu") != null && total() == "23000" })

        rowWith(list, "Kopi Susu")!!.performClick()
        val item = launchFrom()
        assertTrue(waitUntil { item.findViewById<EditText>(R.id.et_quantity).text.toString() == "1" })
        tap(item.findViewById(R.id.tv_plus))
        item.findViewById<EditText>(R.id.et_notes).setText("Tanpa gula")
        assertTrue(waitUntil { item.findViewById<EditText>(R.id.et_quantity).text.toString() == "2" })
        tap(item.findViewById(R.id.btn_add))
        assertTrue(waitUntil(10_000) { item.isFinishing })
        cart.finish()
        cart = openCart(home)
        list = cart.findViewById(R.id.rv_new_cart)
        // Quantity 2 of the 15000 product plus two at 8000: 30000 + 8000 = 38000, and the typed
        // note shows in the cart.
        assertTrue(waitUntil(20_000) { total() == "38000" && "Tanpa gula" in rowTexts(list) })

        rowWith(list, "Teh Manis")!!.performClick()
        val tea = launchFrom()
        assertTrue(waitUntil { tea.findViewById<EditText>(R.id.et_quantity).text.toString() == "1" })
        tap(tea.findViewById(R.id.tv_min))
        // At zero, the add button leads to the confirm dialog below instead of saving a quantity.
        assertTrue(waitUntil { tea.findViewById<EditText>(R.id.et_quantity).text.toString() == "0" })
        tap(tea.findViewById(R.id.btn_add))
        assertTrue(waitUntil(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        assertTrue(waitUntil(10_000) { tea.isFinishing })
        cart.finish()
        cart = openCart(home)
        list = cart.findViewById(R.id.rv_new_cart)
        // Only the 15000 product at quantity 2 is left, so 30000; the other row is gone.
        assertTrue(waitUntil(20_000) { total() == "30000" && rowWith(list, "Kopi Susu") != null && rowWith(list, "Teh Manis") == null })
    }

    /** An item moved to another service and then back to the cart's own service follows the cart's service again. */
    @Test
    fun itemServiceBackToCartService() {
        val token = ownerToken()
        seedCatalog(token, "Minuman", "Kopi Susu" to 15000)
        listOf("Makan Di Tempat", "Bawa Pulang").forEach { http("POST", "v2/service-types", """{"name":"$it"}""", token) }
        // Service models are built from the server's own records, so their ids are the ones the
        // cart refers to.
        val services = account.serviceTypes.values.map { ServiceModel(it.get("id").asString, it.get("name").asString) }
        val home = loginOwner(account)
        addFromCatalog(home, "Kopi Susu", 1)
        val cart = openCart(home)
        val list = cart.findViewById<RecyclerView>(R.id.rv_new_cart)
        assertTrue(waitUntil(20_000) { rowWith(list, "Kopi Susu") != null })
        rowWith(list, "Kopi Susu")!!.performClick()
        val item = launchFrom()
        assertTrue(waitUntil { item.findViewById<EditText>(R.id.et_quantity).text.toString() == "1" })
        val carts = GlobalContext.get().get<CartInteractor>()
        // Queries are subscribed on the io scheduler and blocked on, so the test thread gets the
        // value directly.
        fun <T> read(query: Single<T>): T = query.subscribeOn(Schedulers.io()).blockingGet()
        // The cart's service is whichever seeded service the active cart points to; single throws
        // if none or more than one match.
        val cartService = services.single { it.id == read(carts.getCartActive()).serviceID }
        fun pick(service: ServiceModel) {
            tap(item.findViewById(R.id.tv_service))
            var asked: Intent? = null
            assertTrue(waitUntil { shadowOf(item).nextStartedActivity?.also { asked = it } != null })
            // The picker screen is never started; its reply is faked with the chosen service under
            // the key BUNDLE.
            shadowOf(item).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("BUNDLE", service))
        }
        pick(services.first { it != cartService })
        pick(cartService)
        tap(item.findViewById(R.id.btn_add))
        assertTrue(waitUntil(10_000) { item.isFinishing })
        val saved = read(carts.getCartActive()).orderItems.single()
        // Picking another service and then the cart's own must leave the saved item not overriding
        // the cart's service.
        assertFalse(read(carts.getCartItemByID(saved.id)).overrideService)
    }
}
