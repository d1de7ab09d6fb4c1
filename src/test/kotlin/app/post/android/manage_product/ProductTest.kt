/*
 * Covers the product list, editing and deleting, paging past non-single products, and the
 * service-pricing switch. Products are added through the app with addProduct or seeded straight
 * into the stub account. Each test then drives an activity and polls either the screen texts or
 * the server's products map. The paging test also calls ManageProductInteractor directly, for both
 * sync versions, and reads back its cache.
 */
package app.post.android.manage_product

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.product.ProductListActivity
import app.post.android.manage_product.product.detail.ProductDetailActivity
import app.post.android.manage_shop.click
import app.post.android.loginOwner
import app.post.android.manage_shop.texts
import app.post.android.manage_shop.type
import app.post.android.registerOwner
import app.post.android.later
import app.post.android.payment.offMain
import app.post.data.core.config.DEFAULT_INITIAL_VALUE
import app.post.data.core.config.KEY
import app.post.data.manage_product.ManageProductInteractor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.arr
import stubserver.json
import stubserver.obj
import stubserver.objs
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class ProductTest : AppRun() {
    /** List and search products. */
    @Test
    fun listAndSearch() {
        val acc = registerOwner().also { loginOwner(it) }
        addProduct(acc, "Kopi Susu", "15000")
        addProduct(acc, "Teh Manis", "8000")
        val list = start(ProductListActivity.getIntent(app))
        // Both products must be listed before the search narrows the list.
        assertTrue(texts(list).toString(), waitUntil { texts(list).containsAll(listOf("Kopi Susu", "Teh Manis")) })
        list.type(R.id.et_search, "Teh")
        // The search runs on the keyboard's search action, not on each typed character.
        list.findViewById<TextView>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // After the search only the matching product stays listed.
        assertTrue(texts(list).toString(), waitUntil { "Teh Manis" in texts(list) && "Kopi Susu" !in texts(list) })
    }

    /** Edit and delete a product. */
    @Test
    fun editAndDelete() {
        val acc = registerOwner().also { loginOwner(it) }
        val id = addProduct(acc, "Kopi Susu", "15000")
        // The detail screen opened with an id loads that product for editing.
        val edit = start(ProductDetailActivity.getIntent(app, id))
        assertTrue(texts(edit).toString(), waitUntil { "Kopi Susu" in texts(edit) })
        edit.type(R.id.et_product_name, "Kopi Susu Gula Aren")
        // Changing the name must enable the save button before it is clicked.
        assertTrue(waitUntil(5_000) { edit.findViewById<View>(R.id.btn_add).isEnabled })
        edit.click(R.id.btn_add)
        assertTrue(acc.products.toString(), waitUntil { acc.products[id]?.str("name") == "Kopi Susu Gula Aren" })

        val delete = start(ProductDetailActivity.getIntent(app, id))
        // The delete control is tapped only once the product is loaded and the control is on
        // screen.
        assertTrue(waitUntil { "Kopi Susu Gula Aren" in texts(delete) && delete.findViewById<View>(R.id.tv_delete).isShown })
        delete.click(R.id.tv_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        assertTrue(waitUntil { acc.products[id] == null })
    }

    /** A page holding a product that isn't single still leads on to the next: the sync and the list keep the products after it. */
    @Test
    fun pagingGoesPastOtherProductTypes() {
        // Adds GET_PRODUCT_LIMIT = 2 to the remote config defaults, so the app's pages hold two
        // products.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(DEFAULT_INITIAL_VALUE + (KEY.GET_PRODUCT_LIMIT to 2))
        val acc = registerOwner()
        val outlet = acc.outlets.keys.single()
        // With pages of two, the first page holds Kopi and the bundle, and Teh is on the second
        // page; the test passes only if paging goes on after a page that holds a bundle.
        for ((id, name, type) in listOf(Triple("p-kopi", "Kopi", "single"), Triple("p-paket", "Paket Hemat", "bundle"), Triple("p-teh", "Teh", "single")))
            acc.products.add(json("""{"id":"$id","name":"$name","type":"$type","active":true,"outlet_ids":["$outlet"],
                "product_variant_options":[],"crossed_product_variant_options":[{"id":"cv-$id","price":5000,"is_default":true}]}""").asJsonObject)
        // Login comes after seeding, so the app's first sync already sees all three products.
        loginOwner(acc)
        val products = GlobalContext.get().get<ManageProductInteractor>()
        // Both sync versions run with the same limit, and each must give the same result.
        for (sync in listOf({ products.getProductSync(outlet, limit = 2) }, { products.getProductSyncV2(outlet, limit = 2) }))
            // The sync runs first and the cache is read after it; names are compared as a set, so
            // the bundle must be absent and Kopi and Teh both present.
            assertEquals(setOf("Kopi", "Teh"), offMain { sync().flatMap { products.getProductsCache() }.blockingGet().map { it.name }.toSet() })
        val list = start(ProductListActivity.getIntent(app))
        // The list screen must also show both single products across the page boundary.
        assertTrue(texts(list).toString(), waitUntil { texts(list).containsAll(listOf("Kopi", "Teh")) })
    }

    /** With stored service prices and the unit cost cleared, turning service pricing back on works. */
    @Test
    fun servicePricingWithEmptyUnitCost() {
        val acc = registerOwner().also { loginOwner(it) }
        val id = addProduct(acc, "Kopi Susu", "15000")
        // Holds the store's monitor while editing it, so the edit does not interleave with server
        // code that locks the same object.
        synchronized(server.store) {
            acc.serviceTypes.add(obj("id" to "st-bungkus", "name" to "Bungkus", "active" to true, "is_default" to false))
            // Gives the product's first variant option a stored price for the new service type, so
            // the switch should load as on.
            acc.products[id]!!.objs("crossed_product_variant_options").first()
                .add("pricing", arr(listOf(obj("service_type_id" to "st-bungkus", "price" to 15000))))
        }
        val edit = start(ProductDetailActivity.getIntent(app, id))
        val sw = edit.findViewById<CompoundButton>(R.id.sw_servis_type)
        // The product name and the checked service switch together mark the stored pricing as
        // loaded.
        assertTrue(texts(edit).toString(), waitUntil { "Kopi Susu" in texts(edit) && sw.isChecked })
        // Clears the unit cost before the switch is cycled off and on.
        edit.type(R.id.bce_price_modal, "")
        sw.isChecked = false
        sw.isChecked = true
        later()
        // The switch must still be on after the re-enable with an empty unit cost.
        assertTrue(sw.isChecked)
    }
}
