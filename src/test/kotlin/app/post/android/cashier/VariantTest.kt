/*
 * Sets up a product whose iced variant costs 12000 by default but 13000 under the take-away
 * service type. After the product is tapped in the catalog, the variant sheet is used to pick
 * take-away and then the iced variant. The cart must then show one item with a total of 13000.
 */
package app.post.android.cashier

import androidx.fragment.app.DialogFragment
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
class VariantTest : AppRun() {
    /** A variant picked under a service type goes into the cart at that service type's price. */
    @Test
    fun addVariantWithServiceType() {
        val token = ownerToken()
        seedCatalog(token, "Minuman", "Teh Manis" to 8000)
        // Two service types are created, but only "Bawa Pulang" gets a special price below, so
        // choosing it is what changes the price.
        http("POST", "v2/service-types", """{"name":"Makan Di Tempat"}""", token)
        http("POST", "v2/service-types", """{"name":"Bawa Pulang"}""", token)
        // The id the server assigned is read back so that the product's pricing entry can refer to
        // it.
        val takeAway = account.serviceTypes.values.first { it.get("name").asString == "Bawa Pulang" }.get("id").asString
        val catId = account.categories.values.first().get("id").asString
        // v-hot costs 10000 and is the default; v-ice costs 12000, or 13000 when the service type
        // is take-away.
        http("POST", "product/v4/products", """{"name":"Kopi","type":"single","category_id":"$catId","outlet_ids":["${account.outlets.keys.first()}"],
            "product_variant_options":[{"id":"v-hot","name":"Panas"},{"id":"v-ice","name":"Dingin"}],
            "crossed_product_variant_options":[{"variant_option_ids":["v-hot"],"price":10000,"is_default":true},
              {"variant_option_ids":["v-ice"],"price":12000,"pricing":[{"service_type_id":"$takeAway","price":13000}]}]}""", token)
        val home = loginOwner(account)
        val root = home.window.decorView
        val catalog = home.findViewById<RecyclerView>(R.id.rv_catalog)
        assertTrue(waitUntil(20_000) { rowWith(catalog, "Kopi") != null })
        tap(rowWith(catalog, "Kopi")!!)
        var sheet: DialogFragment? = null
        // The sheet is found by its tag and kept in sheet only once its dialog shows the take-away
        // row, because the dialog and its list are built after the tap.
        assertTrue(waitUntil(20_000) {
            (home.supportFragmentManager.findFragmentByTag("ChooseVariantBottomSheet") as? DialogFragment)?.also { sheet = it }
                ?.dialog?.findViewById<RecyclerView>(R.id.rv_services)?.let { rowWith(it, "Bawa Pulang") } != null
        })
        val dialog = sheet!!.dialog!!
        tap(rowWith(dialog.findViewById(R.id.rv_services), "Bawa Pulang")!!)
        val variants = dialog.findViewById<RecyclerView>(R.id.rv_variants)
        // Keeping only the digits strips currency marks and separators, so a formatted price such
        // as 13.000 compares as 13000. The wait lets the variant prices refresh after the service
        // type tap.
        assertTrue(waitUntil(20_000) { rowWith(variants, "Dingin")?.let { text(it, R.id.tv_price) }?.filter { it.isDigit() } == "13000" })
        tap(rowWith(variants, "Dingin")!!)
        // The exact text "1 Items" pins the cart to a single item.
        assertTrue(waitUntil(20_000) { text(root, R.id.tv_cart_qty) == "1 Items" })
        assertTrue(text(root, R.id.tv_cart_total)!!.filter { it.isDigit() } == "13000")
    }
}
