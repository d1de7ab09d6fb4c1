/*
 * Tests two ways the cashier home screen adds products: key events typed as a scanner would send
 * them, and the scan icon that hands off to the camera screen. Each test first seeds the catalog
 * by HTTP as the owner, then logs in through the screens. It then waits until the catalog list
 * shows the product before acting.
 */
package app.post.android.cashier

import android.view.KeyEvent
import app.post.android.AppRun
import app.post.android.R
import app.post.android.loginOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import app.post.android.manage_product.product.scan.ScanProductActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BarcodeTest : AppRun() {
    /** A barcode typed by a keyboard-wedge scanner, ended by Enter, adds its product to the cart. */
    @Test
    fun addProductByHardwareScanner() {
        val token = ownerToken()
        seedCatalog(token, "Minuman", "Teh Manis" to 8000)
        val catId = account.categories.values.first().get("id").asString
        // This product's only price option carries barcode 8991002, the same digits the keys below
        // type.
        http("POST", "product/v4/products", """{"name":"Kopi Susu","type":"single","category_id":"$catId","outlet_ids":["${account.outlets.keys.first()}"],
            "product_variant_options":[],"crossed_product_variant_options":[{"price":15000,"is_default":true,"barcode":"8991002"}]}""", token)
        val home = loginOwner(account)
        val root = home.window.decorView
        // The typed code is each digit as KEYCODE_0 plus its value, so '8' becomes KEYCODE_0 + 8,
        // with Enter closing the code.
        assertTrue(waitUntil(20_000) { rowWith(home.findViewById(R.id.rv_catalog), "Kopi Susu") != null })
        "8991002".map { KeyEvent.KEYCODE_0 + (it - '0') }.plus(KeyEvent.KEYCODE_ENTER).forEach { code ->
            home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            // An up event follows every down, so each key is a full press.
            home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        assertTrue(waitUntil(20_000) { text(root, R.id.tv_cart_qty) == "1 Items" })
        // Only the total's digits are compared, so any currency formatting on the bar is ignored.
        assertEquals("15000", text(root, R.id.tv_cart_total)!!.filter { it.isDigit() })
    }

    /** The cashier's scan icon opens the camera screen, asking it for a product to add (the camera itself can't run here). */
    @Test
    fun scanIconOpensCameraScreen() {
        seedCatalog(ownerToken(), "Minuman", "Teh Manis" to 8000)
        val home = loginOwner(account)
        assertTrue(waitUntil(20_000) { rowWith(home.findViewById(R.id.rv_catalog), "Teh Manis") != null })
        val cashier = home.supportFragmentManager.fragments.first { it is app.post.android.cashier.fragment.CashierFragment }
        // The catalog inside has a view toggle of the same id: take the cashier's own icon.
        val root = cashier.requireView() as android.view.ViewGroup
        // Only direct children of the fragment's root are searched, so the catalog's view with the
        // same id is never matched; tap also waits 2 s first.
        tap((0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.iv_scan })
        var next: android.content.Intent? = null
        assertTrue(waitUntil(20_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(ScanProductActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra(ScanProductActivity.IS_GET_PRODUCT, false))
        // The permission is granted before the screen starts, so the screen finds it already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val scan = start(next!!) as ScanProductActivity
        // This gives the screen 2 s to finish on its own; the wait's result is ignored, and the
        // next line fails if the screen did finish.
        waitUntil(2_000) { scan.isFinishing }
        assertTrue("the camera screen closed", !scan.isFinishing)
    }
}
