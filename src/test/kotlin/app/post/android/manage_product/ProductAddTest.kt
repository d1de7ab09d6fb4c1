/*
 * Checks that the product detail screen keeps its add button disabled when only a price is typed.
 * It then checks that a fully filled form saves a product whose stored JSON holds the price, SKU
 * and barcode. The fixed waits give the screen time to settle between starting and typing.
 */
package app.post.android.manage_product

import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.product.detail.ProductDetailActivity
import app.post.android.manage_shop.click
import app.post.android.loginOwner
import app.post.android.manage_shop.type
import app.post.android.registerOwner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class ProductAddTest : AppRun() {
    /** Add a product; one with no name cannot be saved. */
    @Test
    fun addProductAndRefuseNoName() {
        val acc = registerOwner().also { loginOwner(it) }
        val noName = start(ProductDetailActivity.getIntent(app))
        // The condition never holds, so this wait always runs its full 3 s.
        waitUntil(3_000) { false }
        noName.type(R.id.bce_price_sell, "15000")
        waitUntil(1_000) { false }
        // After a price alone, with no name, the add button stays disabled.
        assertFalse(noName.findViewById<android.view.View>(R.id.btn_add).isEnabled)

        val add = start(ProductDetailActivity.getIntent(app))
        waitUntil(3_000) { false }
        add.type(R.id.et_product_name, "Kopi Susu")
        add.type(R.id.bce_price_sell, "15000")
        add.type(R.id.bce_price_modal, "8000")
        add.type(R.id.et_sku, "KS-01")
        add.type(R.id.et_barcode, "899100200300")
        // With name and prices filled the button enables within 5 s.
        assertTrue(waitUntil(5_000) { add.findViewById<android.view.View>(R.id.btn_add).isEnabled })
        add.click(R.id.btn_add)
        assertTrue(waitUntil { acc.products.values.any { it.str("name") == "Kopi Susu" } })
        val p = acc.products.values.first { it.str("name") == "Kopi Susu" }.toString()
        // The record is checked as serialized text, so each value only has to appear somewhere in
        // the stored JSON; the text is printed on failure.
        assertTrue(p, p.contains("15000") && p.contains("KS-01") && p.contains("899100200300"))
    }
}
