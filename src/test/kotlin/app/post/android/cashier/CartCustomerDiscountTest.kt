/*
 * Attaches a customer and a percentage discount to a one-item cart and follows the total through
 * each screen hand-off. The customer and discount records go straight into the server account,
 * while the product goes in by HTTP. The test starts each picker screen itself from the intent the
 * cart asked for, and passes its result back by hand with receiveResult. So the cart only sees a
 * choice once the test delivers it. The customer pick runs through two screens, the list and then
 * a preview, and their results are handed back in that order.
 */
package app.post.android.cashier

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.customer.CustomerActivity
import app.post.android.customer.preview.CustomerPreviewActivity
import app.post.android.manage_product.discount.DiscountActivity
import app.post.android.nextForResult
import app.post.android.loginOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CartCustomerDiscountTest : AppRun() {
    /** A customer picked from the list and a 10% discount are attached to the cart; the total follows. */
    @Test
    fun attachCustomerAndDiscount() {
        seedCatalog(ownerToken(), "Minuman", "Kopi Susu" to 20000)
        account.customers.add(obj("id" to "c-1", "name" to "Budi Santoso", "phone" to "081211112222"))
        account.discounts.add(obj("id" to "d-1", "name" to "Promo Sepuluh", "percentage" to 10))
        val home = loginOwner(account)
        addFromCatalog(home, "Kopi Susu", 1)
        val cart = openCart(home)
        val list = cart.findViewById<RecyclerView>(R.id.rv_new_cart)
        // Only digits are kept, so currency signs and thousand separators don't matter: a shown
        // 20.000 compares as 20000.
        fun total() = text(cart.window.decorView, R.id.tv_total_cart)!!.filter { it.isDigit() }
        // The customer and discount rows are the two with an arrow; only the discount row has a value.
        fun arrowRow(discount: Boolean) = row(list, 0)?.let {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r ->
                r.findViewById<View>(R.id.iv_arrow)?.isShown == true && (r.findViewById<View>(R.id.tv_value) != null) == discount
            }
        }
        // One product at 20000 makes the total 20000. The customer row (arrow, no value view) must
        // also be bound before it can be tapped.
        assertTrue(waitUntil(20_000) { total() == "20000" && arrowRow(false) != null })
        // Nothing chosen yet: the two rows say what a tap does.
        assertTrue(rowTexts(list).toString(), rowTexts(list).containsAll(listOf("Pilih pelanggan", "Pilih diskon")))

        tap(arrowRow(false)!!)
        val forCustomer = nextForResult(cart, CustomerActivity::class.java)
        val customers = start(forCustomer)
        assertTrue(waitUntil(20_000) { rowWith(customers.findViewById(R.id.rv_type), "Budi Santoso") != null })
        tap(rowWith(customers.findViewById(R.id.rv_type), "Budi Santoso")!!)
        val forPreview = nextForResult(customers, CustomerPreviewActivity::class.java)
        val preview = start(forPreview)
        assertTrue(waitUntil(20_000) { text(preview.window.decorView, R.id.tv_header)?.contains("Budi") == true })
        tap(preview.findViewById(R.id.btn_add_to_cart))
        // The preview's result goes to the customer list first, which finishes with it as its own
        // result. Only that result is then passed on to the cart.
        shadowOf(customers).receiveResult(forPreview, Activity.RESULT_OK, shadowOf(preview).resultIntent)
        assertTrue(customers.isFinishing)
        shadowOf(cart).receiveResult(forCustomer, Activity.RESULT_OK, shadowOf(customers).resultIntent)
        // The cart shows the chosen customer in one of its rows once it has handled the result.
        assertTrue(waitUntil(20_000) { rowTexts(list).any { "Budi Santoso" in it } })

        assertTrue(waitUntil(20_000) { arrowRow(true) != null })
        tap(arrowRow(true)!!)
        val forDiscount = nextForResult(cart, DiscountActivity::class.java)
        val discounts = start(forDiscount)
        assertTrue(waitUntil(20_000) { rowWith(discounts.findViewById(R.id.rv_type), "Promo Sepuluh") != null })
        tap(rowWith(discounts.findViewById(R.id.rv_type), "Promo Sepuluh")!!)
        assertTrue(discounts.isFinishing)
        shadowOf(cart).receiveResult(forDiscount, Activity.RESULT_OK, shadowOf(discounts).resultIntent)
        // 10% off 20000 leaves 18000, and the chosen discount's name now shows in its row.
        assertTrue(waitUntil(20_000) { total() == "18000" && "Promo Sepuluh" in rowTexts(list) })
        assertTrue(rowTexts(list).any { "Budi Santoso" in it })
    }
}
