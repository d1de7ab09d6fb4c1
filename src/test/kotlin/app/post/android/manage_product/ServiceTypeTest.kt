/*
 * Registers and logs in an owner, then adds, renames and deletes a service type through its detail
 * screen. After each save it polls the stub account's serviceTypes map. The edit and delete
 * screens are opened with a ServiceModel built from the id the server gave the new type.
 */
package app.post.android.manage_product

import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.service_type.detail.TypeServiceDetailActivity
import app.post.android.manage_shop.click
import app.post.android.loginOwner
import app.post.android.manage_shop.type
import app.post.android.registerOwner
import app.post.data.manage_product.service_type.model.ServiceModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class ServiceTypeTest : AppRun() {
    /** Service types: add, edit, delete. */
    @Test
    fun addEditDelete() {
        val acc = registerOwner().also { loginOwner(it) }
        val add = start(TypeServiceDetailActivity.getIntent(app))
        add.type(R.id.et_name, "Bungkus")
        add.click(R.id.btn_save)
        assertTrue(waitUntil { acc.serviceTypes.values.any { it.str("name") == "Bungkus" } })
        // The id comes from the server record, found by the name just saved.
        val id = acc.serviceTypes.values.first { it.str("name") == "Bungkus" }.str("id")

        // Opening with a model makes the screen edit that type rather than add one.
        val edit = start(TypeServiceDetailActivity.getIntent(app, ServiceModel(id, "Bungkus")))
        edit.type(R.id.et_name, "Bawa Pulang")
        edit.click(R.id.btn_save)
        assertTrue(waitUntil { acc.serviceTypes[id]?.str("name") == "Bawa Pulang" })

        val delete = start(TypeServiceDetailActivity.getIntent(app, ServiceModel(id, "Bawa Pulang")))
        delete.click(R.id.tv_delete)
        // The latest dialog is the delete confirmation opened by the tap above.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // The entry must be gone from the server map.
        assertTrue(waitUntil { acc.serviceTypes[id] == null })
    }
}
