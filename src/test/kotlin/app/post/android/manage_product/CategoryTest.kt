/*
 * Registers and logs in an owner, then adds, renames and deletes a category through the app's
 * screens. After each step it polls the stub account's categories map for the result. The edit and
 * delete screens are opened directly with a CategoryModel built from the id the server assigned.
 */
package app.post.android.manage_product

import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.category.CategoryActivity
import app.post.android.manage_product.category.detail.CategoryDetailActivity
import app.post.android.manage_shop.click
import app.post.android.loginOwner
import app.post.android.manage_shop.nextStarted
import app.post.android.manage_shop.type
import app.post.android.registerOwner
import app.post.data.manage_product.category.model.CategoryModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class CategoryTest : AppRun() {
    /** Categories: add, edit, delete. */
    @Test
    fun addEditDelete() {
        // also logs in with the new account but keeps the account itself as the value of acc.
        val acc = registerOwner().also { loginOwner(it) }
        val list = start(CategoryActivity.getIntent(app))
        // The add button is waited on for up to 3 s, and the test then clicks it whatever the wait
        // returned.
        waitUntil(3_000) { list.findViewById<android.view.View>(R.id.btn_add).isEnabled }
        list.click(R.id.btn_add)
        // The list launches the add screen; the queued intent is taken and started so the form can
        // be filled.
        val add = start(nextStarted()!!)
        add.type(R.id.et_name, "Minuman")
        add.click(R.id.btn_save)
        assertTrue(waitUntil { acc.categories.values.any { it.str("name") == "Minuman" } })
        // The id is read back from the server by name, because the app chose it.
        val id = acc.categories.values.first { it.str("name") == "Minuman" }.str("id")

        val edit = start(CategoryDetailActivity.getIntent(app, CategoryModel(id, "Minuman")))
        edit.type(R.id.et_name, "Minuman Dingin")
        edit.click(R.id.btn_save)
        assertTrue(waitUntil { acc.categories[id]?.str("name") == "Minuman Dingin" })

        val delete = start(CategoryDetailActivity.getIntent(app, CategoryModel(id, "Minuman Dingin")))
        delete.click(R.id.tv_delete)
        // Delete asks for confirmation; the latest dialog is the one that tap opened.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_dialog_confirm).performClick()
        // Deletion removes the entry from the map, so the lookup becomes null.
        assertTrue(waitUntil { acc.categories[id] == null })
    }
}
