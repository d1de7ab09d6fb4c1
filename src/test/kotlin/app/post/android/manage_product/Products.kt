/*
 * Adds a product through the app's product detail screen by typing a name and sell price and
 * tapping add. It then waits until the stub account holds a product of that name and returns that
 * product's server id, or fails through check if either wait runs out.
 */
package app.post.android.manage_product

import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.product.detail.ProductDetailActivity
import app.post.android.manage_shop.click
import app.post.android.manage_shop.type
import stubserver.Account
import stubserver.str

/** Adds a product through the app's product screen; returns its id on the server. */
fun AppRun.addProduct(acc: Account, name: String, price: String): String {
    val add = start(ProductDetailActivity.getIntent(app))
    // The condition never holds, so the screen always gets the full 3 s before typing.
    waitUntil(3_000) { false }
    add.type(R.id.et_product_name, name)
    add.type(R.id.bce_price_sell, price)
    // check throws IllegalStateException if the button is not enabled within 5 s.
    check(waitUntil(5_000) { add.findViewById<View>(R.id.btn_add).isEnabled })
    add.click(R.id.btn_add)
    check(waitUntil { acc.products.values.any { it.str("name") == name } })
    // If several products share the name, the first one the map yields is returned.
    return acc.products.values.first { it.str("name") == name }.str("id")
}
