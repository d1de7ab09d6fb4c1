/*
 * Checks that roles work end to end in Robolectric, with a stub server whose store the test reads
 * back after each screen action. One test creates a role as the owner, reopens it to edit, then
 * deletes it. The other seeds a staff member tied to a role and checks which add buttons that
 * staff member gets. Both tests use the helpers open and permission. Each step polls with
 * waitUntil, because screen and server work finish later than the click that starts them.
 */
package app.post.android.manage_shop

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_product.discount.DiscountActivity
import app.post.android.manage_product.product.ProductListActivity
import app.post.android.manage_shop.role.RoleActivity
import app.post.android.manage_shop.role.detail.RoleDetailActivity
import app.post.android.nextForResult
import app.post.android.user.logIn
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import app.post.android.user.nextOf
import app.post.android.user.openLogin
import app.post.android.user.seedOwner
import app.post.android.user.seedStaff
import app.post.android.user.shows
import app.post.android.user.tap
import app.post.android.user.tapDialog
import app.post.android.user.tapText
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.bool
import stubserver.obj
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class RoleTest : AppRun() {
    /** A role with its permissions: create, edit, delete. */
    @Test
    fun createEditDelete() {
        // The returned account is the server-side store entry, and every later check reads roles
        // from it.
        val acc = registerOwner(premium = true).also { loginOwner(it) }
        val list = start(RoleActivity.getIntent(app))
        tap(list, "btn_add")
        // The add button fires an intent for a result, and the test then starts that intent itself
        // to get the detail screen.
        val add = start(nextForResult(list, RoleDetailActivity::class.java))
        // The permission rows load later. Clicking before they exist would throw on the !!, so
        // this waits up to 20 s and fails with check if the row never appears.
        check(waitUntil(20_000) { permission(add, R.string.create_product_access) != null })
        add.type(R.id.et_role, "Kasir Senior")
        // performClick toggles the box from unchecked to checked. The edit step later expects this
        // permission to still be on.
        permission(add, R.string.create_product_access)!!.performClick()
        tap(add, "btn_save")
        // Both the name and the flag must match in the store. The id is read only after that, so
        // the edit and delete checks track this exact record.
        assertTrue(waitUntil(20_000) { acc.roles.values.any { it.str("name") == "Kasir Senior" && it.bool("create_product_access") } })
        val id = acc.roles.values.first { it.str("name") == "Kasir Senior" }.str("id")

        // With late set, the server answers only after the screen is up, so the form must fill in
        // name and permissions once the data arrives.
        val edit = open("Kasir Senior", late = true)
        assertTrue(waitUntil(20_000) {
            edit.findViewById<TextView>(R.id.et_role)?.text?.toString() == "Kasir Senior" &&
                permission(edit, R.string.create_product_access)?.isChecked == true
        })
        // This row may sit below the visible rows; permission scrolls to the end when it is not
        // found.
        assertTrue(waitUntil(20_000) { permission(edit, R.string.manage_expense_access) != null })
        permission(edit, R.string.manage_expense_access)!!.performClick()
        tap(edit, "btn_save")
        // Both flags are checked, so saving the edit must add the new permission and keep the one
        // set at creation.
        assertTrue(waitUntil(20_000) { acc.roles[id]!!.bool("manage_expense_access") && acc.roles[id]!!.bool("create_product_access") })

        val delete = open("Kasir Senior")
        // Waiting for the loaded name makes sure the delete acts on this role and not on an empty
        // form.
        assertTrue(waitUntil(20_000) { delete.findViewById<TextView>(R.id.et_role)?.text?.toString() == "Kasir Senior" })
        tap(delete, "tv_delete")
        // The delete goes through only once the confirmation dialog's yes button is tapped.
        tapDialog(delete.getString(R.string.label_yes_delete))
        // Success means the role id is gone from the account's role map.
        assertTrue(waitUntil(20_000) { acc.roles[id] == null })
    }

    /** A staff member with a role sees only what it allows: adding products, not discounts. */
    @Test
    fun staffSeesWhatTheRoleAllows() {
        val owner = seedOwner()
        // The role grants only create_product_access. Any other permission is simply absent from
        // the object.
        owner.roles.add(obj("id" to "r1", "name" to "Gudang", "create_product_access" to true))
        seedStaff(owner).addProperty("role_id", "r1")
        // These are the credentials seedStaff gives the staff member. After login, the
        // outlet-selection screen is the next one started.
        logIn(openLogin(), "staf@toko.id", "stafpass1")
        nextOf(LoginSelectOutletActivity::class.java)

        val products = start(ProductListActivity.getIntent(app))
        // Waiting for the empty-list text means the screen has loaded its data before the button
        // state is read.
        assertTrue(waitUntil(20_000) { products.shows("Daftar Produk Kosong") })
        assertTrue(products.findViewById<View>(R.id.btn_add).isEnabled)
        val discounts = start(DiscountActivity.getIntent(app))
        assertTrue(waitUntil(20_000) { discounts.shows("Diskon Kosong") })
        // The role has no discount permission, so this add button must be disabled.
        assertFalse(discounts.findViewById<View>(R.id.btn_add).isEnabled)
    }

    /** Opens the role [name] from the list; [late]: the server answers only after the screen is drawn, as over a real network. */
    private fun open(name: String, late: Boolean = false): Activity {
        val list = start(RoleActivity.getIntent(app))
        tapText(list, name)
        val intent = nextForResult(list, RoleDetailActivity::class.java)
        // Holding the store's lock while the screen starts keeps the server from answering until
        // start returns.
        return if (late) synchronized(server.store) { start(intent) } else start(intent)
    }

    /** The check box of the permission row labelled [label] (scrolled to when off screen). */
    private fun permission(screen: Activity, label: Int): CheckBox? {
        val rows = screen.findViewById<RecyclerView>(R.id.rv_role)
        // Only rows laid out as children of the RecyclerView are searched. Recycled, off-screen
        // rows cannot be found until a scroll lays them out.
        fun find() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_role)?.text?.toString() == screen.getString(label) }
            ?.findViewById<CheckBox>(R.id.cb_role)
        return find() ?: run {
            // This scrolls to the last item and then idles the main looper, so the new layout pass
            // runs before the second search.
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
            // Returns null if the row is still missing, and the callers poll until it shows.
            find()
        }
    }
}
