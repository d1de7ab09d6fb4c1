/*
 * Tests employee management end to end through two kinds of employee, a staff member identified by
 * e-mail and role and a cashier identified by a PIN. A staff member is added and renamed, then a
 * cashier is added and deleted, with each step confirmed in the account's employees map.
 * `addEmployee` opens the list, the add chooser and the new form, and checks the form title to
 * prove which kind was picked. `openEmployee` opens an existing entry by its visible name.
 * `pickAllOutlets` ticks every outlet in the picker and returns the picker's result to the form.
 * Taps by view-id name or by dialog text come from the shared user helpers.
 */
package app.post.android.manage_shop

import android.app.Activity
import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.employee.EmployeeActivity
import app.post.android.manage_shop.employee.detail.EmployeeDetailActivity
import app.post.android.manage_shop.outlet.choose.OutletChooseActivity
import app.post.android.nextForResult
import app.post.android.user.returnResult
import app.post.android.user.shows
import app.post.android.user.tap
import app.post.android.user.tapDialog
import app.post.android.user.tapText
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubserver.obj
import stubserver.str
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmployeeTest : AppRun() {
    /** A staff (e-mail, role) and a cashier (PIN, outlets): add, edit, delete. */
    @Test
    fun staffAndCashier() {
        val acc = registerOwner(premium = true).also { loginOwner(it) }
        // The role is added directly to the account so that the role dialog can offer it; the
        // staff check expects its id "r1".
        acc.roles.add(obj("id" to "r1", "name" to "Pelayan"))

        val staff = addEmployee(R.id.cl_first, "Buat Staff Baru")
        staff.type(R.id.et_emp_name, "Sari Dewi")
        staff.type(R.id.et_email, "sari@toko.id")
        tap(staff, "tv_role_select")
        // The role picker is a dialog, so the role is chosen by its label text.
        tapDialog("Pelayan")
        pickAllOutlets(staff)
        tap(staff, "btn_save")
        // The staff record must hold the typed e-mail and the seeded role's id.
        assertTrue(waitUntil(20_000) { acc.employees.values.any { it.str("email") == "sari@toko.id" && it.str("role_id") == "r1" } })

        val edit = openEmployee("Sari Dewi")
        // Waiting for the stored e-mail and role ensures the form has loaded the record before the
        // name is changed.
        assertTrue(waitUntil(20_000) { edit.shows("sari@toko.id") && edit.shows("Pelayan") })
        edit.type(R.id.et_emp_name, "Sari Ayu")
        tap(edit, "btn_save")
        assertTrue(waitUntil(20_000) { acc.employees.values.any { it.str("name") == "Sari Ayu" } })

        val cashier = addEmployee(R.id.cl_second, "Buat Kasir Baru")
        cashier.type(R.id.et_emp_name, "Budi Santoso")
        cashier.type(R.id.et_pin, "123456")
        pickAllOutlets(cashier)
        tap(cashier, "btn_save")
        // The cashier record must keep the PIN as typed and have kind "cashier".
        assertTrue(waitUntil(20_000) { acc.employees.values.any { it.str("name") == "Budi Santoso" && it.str("pin") == "123456" && it.str("kind") == "cashier" } })

        val delete = openEmployee("Budi Santoso")
        // The delete link is only tapped once it is shown for the loaded employee.
        assertTrue(waitUntil(20_000) { delete.findViewById<View>(R.id.tv_delete).isShown })
        tap(delete, "tv_delete")
        // The confirmation is chosen by its button text.
        tapDialog("HAPUS")
        // Exactly one employee must remain, the renamed staff member.
        assertTrue(waitUntil(20_000) { acc.employees.values.none { it.str("name") == "Budi Santoso" } && acc.employees.size == 1 })
    }

    /** From the employee list, the chooser's [option] opens the new-employee form titled [title]. */
    private fun addEmployee(option: Int, title: String): Activity {
        val list = start(EmployeeActivity.getIntent(app))
        tap(list, "btn_add")
        // Moving the clock forward one second lets work posted by the tap run before the latest
        // dialog is read.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // `option` is the view in the chooser dialog for the wanted kind: `cl_first` for staff and
        // `cl_second` for cashier in this test.
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        val form = start(nextForResult(list, EmployeeDetailActivity::class.java))
        // `check` throws `IllegalStateException` with the actual title, so picking the wrong
        // option fails here instead of at a later assertion.
        check(waitUntil(20_000) { form.title == title }) { "form: ${form.title}" }
        return form
    }

    /**
     * Opens the employee list, taps the row showing `name` and starts the detail screen it
     * launches.
     */
    private fun openEmployee(name: String): Activity {
        val list = start(EmployeeActivity.getIntent(app))
        tapText(list, name)
        return start(nextForResult(list, EmployeeDetailActivity::class.java))
    }

    private fun pickAllOutlets(form: Activity) {
        tap(form, "tv_outlet_emp")
        val picker = start(nextForResult(form, OutletChooseActivity::class.java))
        // The picker must have loaded the account's outlet before "check all" is tapped, or there
        // is nothing to tick.
        check(waitUntil(20_000) { picker.shows("Toko Uji") })
        tap(picker, "cb_check_all")
        tap(picker, "btn_add")
        // Hands the picker's result back to the form, which otherwise never gets the chosen
        // outlets.
        returnResult(form, picker)
    }
}
