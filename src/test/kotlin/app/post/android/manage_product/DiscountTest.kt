/*
 * Creates one percentage discount and one fixed-amount discount through the discount detail
 * screen. After each save it polls the stub account's discounts map by name and value. It then
 * reopens the percentage discount by id with a DiscountItemModel to rename it and to delete it.
 * The type radio button is clicked before its value field is typed into.
 */
package app.post.android.manage_product

import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.discount.detail.DiscountDetailActivity
import app.post.android.manage_shop.click
import app.post.android.loginOwner
import app.post.android.manage_shop.type
import app.post.android.registerOwner
import app.post.data.manage_product.discount.model.DiscountItemModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.num
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class DiscountTest : AppRun() {
    /** Discounts (percent and amount): add, edit, delete. */
    @Test
    fun addEditDelete() {
        val acc = registerOwner().also { loginOwner(it) }
        val percent = start(DiscountDetailActivity.getIntent(app))
        percent.type(R.id.et_name, "Promo Sepuluh")
        // Choosing percent is what makes et_percent the field read on save.
        percent.click(R.id.rb_percent)
        percent.type(R.id.et_percent, "10")
        percent.click(R.id.btn_save)
        // num reads the stored value as a Double, so 10 is compared as 10.0.
        assertTrue(waitUntil { acc.discounts.values.any { it.str("name") == "Promo Sepuluh" && it.num("percentage") == 10.0 } })

        val amount = start(DiscountDetailActivity.getIntent(app))
        amount.type(R.id.et_name, "Potongan Lima")
        amount.click(R.id.rb_nominal)
        // The amount goes into the nominal field shown for the amount type; 5000 is expected back
        // as amount 5000.0.
        amount.type(R.id.bce_nominal, "5000")
        amount.click(R.id.btn_save)
        // The message prints the stored discounts if the wait fails.
        assertTrue(acc.discounts.toString(), waitUntil { acc.discounts.values.any { it.str("name") == "Potongan Lima" && it.num("amount") == 5000.0 } })

        val id = acc.discounts.values.first { it.str("name") == "Promo Sepuluh" }.str("id")
        // The model passed in carries the same id, name and percentage as the server record, so
        // the screen opens as an edit.
        val edit = start(DiscountDetailActivity.getIntent(app, DiscountItemModel(id, "Promo Sepuluh", percentage = 10.0)))
        edit.type(R.id.et_name, "Promo Hemat")
        edit.click(R.id.btn_save)
        assertTrue(waitUntil { acc.discounts[id]?.str("name") == "Promo Hemat" })

        val delete = start(DiscountDetailActivity.getIntent(app, DiscountItemModel(id, "Promo Hemat", percentage = 10.0)))
        delete.click(R.id.tv_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // The confirmed delete must remove the record from the server map.
        assertTrue(waitUntil { acc.discounts[id] == null })
    }
}
