/*
 * Covers the customer screens against the stub account: listing and searching; adding, editing and
 * refusing a save without a name; and the preview screen with its visit count, add-to-cart result
 * and delete. Each test registers and logs in an owner, seeds records or acts through the screens,
 * and then polls the account's customer records.
 */
package app.post.android.customer

import app.post.android.AppRun
import app.post.android.R
import app.post.android.customer.detail.CustomerDetailActivity
import app.post.android.manage_shop.click
import app.post.android.loginOwner
import app.post.android.manage_shop.nextStarted
import app.post.android.manage_shop.texts
import app.post.android.manage_shop.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import android.view.View
import app.post.android.customer.preview.CustomerPreviewActivity
import app.post.android.registerOwner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.now
import org.robolectric.RobolectricTestRunner
import stubserver.newId
import stubserver.obj
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class CustomerTest : AppRun() {
    /** List and search customers. */
    @Test
    fun listAndSearch() {
        // The same registered account is logged in, so the app reads the customers added to it.
        val acc = registerOwner().also { loginOwner(it) }
        acc.customers.add(obj("id" to newId(), "name" to "Budi Santoso", "phone" to "081211112222"))
        acc.customers.add(obj("id" to newId(), "name" to "Siti Aminah", "phone" to "081233334444"))
        val screen = start(CustomerActivity.getIntent(app))
        // The message prints the texts the screen showed, so a failure shows what actually loaded.
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).containsAll(listOf("Budi Santoso", "Siti Aminah")) })
        screen.type(R.id.et_search, "Budi")
        assertTrue(waitUntil { "Budi Santoso" in texts(screen) && "Siti Aminah" !in texts(screen) })
    }

    /** Add and edit a customer; one with no name is refused. */
    @Test
    fun addEditAndRefuseNoName() {
        val acc = registerOwner().also { loginOwner(it) }
        val list = start(CustomerActivity.getIntent(app))
        list.click(R.id.btn_add)
        // The add screen is the intent the list's add button started, launched here by hand.
        val add = start(nextStarted()!!)
        add.type(R.id.et_name, "Budi Santoso")
        add.type(R.id.et_phone, "081211112222")
        add.click(R.id.btn_save)
        assertTrue(waitUntil { acc.customers.values.any { it.str("name") == "Budi Santoso" } })
        // With one customer saved so far, first() returns the one just added.
        val id = acc.customers.values.first().str("id")

        val edit = start(CustomerDetailActivity.getIntent(app, id))
        waitUntil { texts(edit).contains("Budi Santoso") }
        edit.type(R.id.et_name, "Budi Hartono")
        edit.click(R.id.btn_save)
        assertTrue(waitUntil { acc.customers[id]!!.str("name") == "Budi Hartono" })

        // Opened without an id, so the screen is used to add a new customer, given a phone number
        // but no name.
        val noName = start(CustomerDetailActivity.getIntent(app))
        noName.type(R.id.et_phone, "081299998888")
        noName.click(R.id.btn_save)
        // This wait is expected to time out: a refused save leaves the screen open, and the count
        // of one below shows nothing was stored.
        waitUntil(3_000) { noName.isFinishing }
        assertFalse(noName.isFinishing)
        assertEquals(1, acc.customers.size)
    }

    /** A customer's profile and visits (from the stored orders), use in the cart (offered on the cart route only), delete. */
    @Test
    fun profileHistoryCartAndDelete() {
        val acc = registerOwner().also { loginOwner(it) }
        val id = newId()
        acc.customers.add(obj("id" to id, "name" to "Budi Santoso", "phone" to "081211112222"))
        // Two succeeded orders for this customer supply the visit count of 2.
        repeat(2) { acc.orders.add(obj("id" to newId(), "customer_id" to id, "status" to "succeed", "amount" to 25000, "created_at" to now())) }

        // With isCartRoute set, the add-to-cart button shows, and tapping it closes the screen
        // with RESULT_OK.
        val cart = start(CustomerPreviewActivity.getIntent(app, id, isCartRoute = true))
        assertTrue(texts(cart).toString(), waitUntil { texts(cart).containsAll(listOf("Budi Santoso", "2")) })
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.btn_add_to_cart).visibility)
        cart.click(R.id.btn_add_to_cart)
        assertTrue(cart.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cart).resultCode)

        val profile = start(CustomerPreviewActivity.getIntent(app, id))
        waitUntil { "Budi Santoso" in texts(profile) }
        // Opened without the cart route, the same button is expected to be gone.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.btn_add_to_cart).visibility)
        profile.click(R.id.tv_delete)
        // Delete asks for confirmation, and the record must leave the account only after the
        // confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        assertTrue(waitUntil { acc.customers[id] == null })
    }
}
