/*
 * Runs one outlet-management scenario against the account's outlets map, keyed by id. The
 * account's existing outlet is listed first. A second outlet is then added through the form, found
 * by search, renamed and deleted. Finally, a form with an address and phone but no name must keep
 * Save disabled.
 */
package app.post.android.manage_shop

import android.view.View
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.outlet.OutletActivity
import app.post.android.manage_shop.outlet.detail.OutletDetailActivity
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class OutletTest : AppRun() {
    /** Outlets: list, search, add, edit, delete; an outlet with no name is refused. */
    @Test
    fun listSearchAddEditDelete() {
        val acc = registerOwner(premium = true).also { loginOwner(it) }
        val list = start(OutletActivity.getIntent(app))
        assertTrue(texts(list).toString(), waitUntil { "Toko Uji" in texts(list) })
        list.click(R.id.btn_add)
        // The add button starts the detail screen itself; `nextStarted()!!` fails at once if
        // nothing was launched.
        val add = start(nextStarted()!!)
        add.type(R.id.et_name, "Cabang Dua")
        add.type(R.id.et_address, "Jl. Mawar 2")
        add.type(R.id.et_phone, "081299990000")
        add.click(R.id.btn_save)
        assertTrue(waitUntil { acc.outlets.values.any { it.str("name") == "Cabang Dua" } })
        // The new outlet's id is read from the server record so the later screens can be opened
        // directly by that id.
        val id = acc.outlets.values.first { it.str("name") == "Cabang Dua" }.str("id")

        val search = start(OutletActivity.getIntent(app))
        search.type(R.id.et_search, "Cabang")
        // The search must both show the match and hide the outlet whose name doesn't contain the
        // query.
        assertTrue(texts(search).toString(), waitUntil { "Cabang Dua" in texts(search) && "Toko Uji" !in texts(search) })

        // Passing the id opens the detail form for the existing outlet, which must show its stored
        // name.
        val edit = start(OutletDetailActivity.getIntent(app, id))
        assertTrue(texts(edit).toString(), waitUntil { "Cabang Dua" in texts(edit) })
        edit.type(R.id.et_name, "Cabang Tiga")
        edit.click(R.id.btn_save)
        assertTrue(waitUntil { acc.outlets[id]?.str("name") == "Cabang Tiga" })

        val delete = start(OutletDetailActivity.getIntent(app, id))
        // The result is ignored; this only lets the stored outlet load before delete is tapped.
        waitUntil { "Cabang Tiga" in texts(delete) }
        delete.click(R.id.tv_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        // A null entry for the id shows the server removed the outlet.
        assertTrue(waitUntil { acc.outlets[id] == null })

        // Without an id the detail screen opens as an empty new-outlet form.
        val noName = start(OutletDetailActivity.getIntent(app))
        noName.type(R.id.et_address, "Jl. Melati 3")
        noName.type(R.id.et_phone, "081277778888")
        // The condition never holds, so this only lets up to a second pass before Save is checked.
        waitUntil(1_000) { false }
        assertFalse(noName.findViewById<View>(R.id.btn_save).isEnabled)
    }
}
