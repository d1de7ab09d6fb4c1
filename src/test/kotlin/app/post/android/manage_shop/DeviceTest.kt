/*
 * Drives the device-management screens against the account record on the test server and checks
 * that record after each step. `openDevice` waits for a named row in the device list and starts
 * the detail screen that the row launches. `chooseOutlet` opens the outlet picker from a detail
 * screen, taps a row and hands the picker's result back by hand. The picker has to be started by
 * the test, so the framework never delivers that result on its own. The single test creates one
 * device, then renames it, moves it to another outlet and deletes it, polling the account's
 * devices map each time.
 */
package app.post.android.manage_shop

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.device.DeviceActivity
import app.post.android.manage_shop.device.detail.DeviceDetailActivity
import app.post.android.manage_shop.device.outlet.DeviceOutletActivity
import app.post.android.nextForResult
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.obj
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class DeviceTest : AppRun() {
    /** Opens the device list and, once [name] shows, that device's detail screen. */
    private fun openDevice(name: String): Activity {
        val list = start(DeviceActivity.getIntent(app))
        val rv = list.findViewById<RecyclerView>(R.id.rv_type)
        // The failure message is the list's visible texts, so a failed wait shows what the list
        // held instead of the name. The wait covers the list filling in after the screen starts.
        assertTrue(texts(list).toString(), waitUntil(20_000) { rowOf(rv, R.id.tv_title, name) != null })
        rowOf(rv, R.id.tv_title, name)!!.performClick()
        // `nextForResult` picks up the intent the list launched for the detail screen; `start`
        // builds that screen so the test can drive it.
        return start(nextForResult(list, DeviceDetailActivity::class.java))
    }

    /** Picks outlet [name] on the outlet screen [detail] opens and hands the choice back to [detail]. */
    private fun chooseOutlet(detail: Activity, name: String) {
        detail.click(R.id.tv_outlet)
        val request = nextForResult(detail, DeviceOutletActivity::class.java)
        val outlets = start(request)
        val rv = outlets.findViewById<RecyclerView>(R.id.rv_outlet)
        assertTrue(texts(outlets).toString(), waitUntil(20_000) { rowOf(rv, R.id.tv_outlet_title, name) != null })
        rowOf(rv, R.id.tv_outlet_title, name)!!.performClick()
        // Activities started by the test do not pass results back by themselves. The outlet
        // screen's result code and intent are therefore delivered to the detail screen explicitly.
        // Without this the detail screen never learns which outlet was chosen.
        shadowOf(detail).receiveResult(request, shadowOf(outlets).resultCode, shadowOf(outlets).resultIntent)
    }

    /** An access code is added (the server makes the code) for a chosen outlet, renamed, moved and deleted. */
    @Test
    fun addEditAssignDelete() {
        val acc = registerOwner(premium = true).also { loginOwner(it) }
        // A second outlet is put straight into the account so the edit step has somewhere to move
        // the device; `str("id")` reads back "outlet-2".
        val second = acc.outlets.add(obj("id" to "outlet-2", "name" to "Cabang Dua")).str("id")
        val list = start(DeviceActivity.getIntent(app))
        list.click(R.id.btn_add)
        val add = start(nextForResult(list, DeviceDetailActivity::class.java))
        add.type(R.id.et_name, "Kasir Depan")
        // This is the outlet the registered account already has; the wait below expects it to be
        // the first key of `acc.outlets`.
        chooseOutlet(add, "Toko Uji")
        // Save is expected to be enabled only now, with both a name and an outlet set.
        assertTrue(add.findViewById<View>(R.id.btn_save).isEnabled)
        add.click(R.id.btn_save)
        // The lambda re-reads the map on every poll. `firstOrNull` returns null until the save
        // reaches the server, and the checks assume this is the account's only device.
        val device = { acc.devices.values.firstOrNull() }
        assertTrue(acc.devices.toString(), waitUntil(20_000) {
            // The activation code is made by the server, so only its length of 6 is checked, not
            // its value.
            device()?.str("name") == "Kasir Depan" && device()!!.str("outlet_id") == acc.outlets.keys.first() &&
                device()!!.str("activation_code").length == 6
        })

        val edit = openDevice("Kasir Depan")
        edit.type(R.id.et_name, "Kasir Belakang")
        chooseOutlet(edit, "Cabang Dua")
        edit.click(R.id.btn_save)
        // The device must now carry the new name and the id of the outlet added at the start.
        assertTrue(acc.devices.toString(), waitUntil(20_000) { device()?.str("name") == "Kasir Belakang" && device()!!.str("outlet_id") == second })

        val delete = openDevice("Kasir Belakang")
        delete.click(R.id.tv_delete)
        // Deleting goes through a confirmation dialog; the test clicks its confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // An empty map shows the server removed the only device.
        assertTrue(acc.devices.toString(), waitUntil(20_000) { acc.devices.isEmpty() })
    }
}
