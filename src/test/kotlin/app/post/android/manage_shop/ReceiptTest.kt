/*
 * Tests the receipt settings screen against the account's receipt record. Saving must store the
 * footer text and two switches, and the sample preview must reflect them. Unsaved edits must
 * survive a trip through the preview, and a free account must not be able to turn off the footer
 * logo switch. `openReceipt` seeds a footnote and waits until the footer field shows it, which
 * proves the screen has loaded the server data before the test edits anything.
 */
package app.post.android.manage_shop

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.print_receipt.PrintReceiptActivity
import app.post.android.later
import app.post.android.loginOwner
import app.post.android.registerOwner
import app.post.design.input.EditextTextWithCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.Account
import stubserver.bool
import stubserver.obj
import stubserver.str

@RunWith(RobolectricTestRunner::class)
class ReceiptTest : AppRun() {
    /**
     * Returns the account with the screen already cast to `PrintReceiptActivity`.
     */
    private fun openReceipt(premium: Boolean): Pair<Account, PrintReceiptActivity> {
        val acc = registerOwner(premium = premium).also { loginOwner(it) }
        acc.receipt = obj("footnote" to "Terima kasih")
        val screen = start(PrintReceiptActivity.getIntent(app)) as PrintReceiptActivity
        // `EditextTextWithCounter` wraps the field; its `editText` is what holds the footer text.
        val footer = screen.findViewById<EditextTextWithCounter>(R.id.et_footer).editText
        assertTrue(waitUntil(20_000) { footer.text.toString() == "Terima kasih" })
        return acc to screen
    }

    /** Footer, queue number and address are saved on the server and the preview follows them. */
    @Test
    fun configureAndPreview() {
        val (acc, screen) = openReceipt(premium = true)
        screen.findViewById<EditextTextWithCounter>(R.id.et_footer).editText.setText("Sampai jumpa lagi")
        screen.findViewById<CompoundButton>(R.id.sc_queue).isChecked = true
        screen.findViewById<CompoundButton>(R.id.sc_address_logo).isChecked = false
        screen.click(R.id.btn_save)
        assertTrue(acc.receipt.toString(), waitUntil(20_000) {
            // `is_show_address` must be false because the address-logo switch was turned off.
            acc.receipt.str("footnote") == "Sampai jumpa lagi" && acc.receipt.bool("is_queue_enabled") && !acc.receipt.bool("is_show_address")
        })
        later()
        screen.click(R.id.btn_print_receipt_sample)
        // The sample button launches the preview, which is started here to read its views.
        val preview = start(nextStarted()!!)
        val bottom = preview.findViewById<TextView>(R.id.tv_bottom)
        assertTrue(waitUntil(20_000) { bottom.text.contains("Sampai jumpa lagi") })
        // The queue number shows because the queue switch was turned on.
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.tv_queue).visibility)
        // The shop address is gone because the address switch was turned off.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.tv_shop_address).visibility)
    }

    /** The stored receipt loads when the screen opens; a trip to the preview and back keeps the unsaved footer. */
    @Test
    fun editsKeptAfterPreview() {
        val acc = registerOwner(premium = true).also { loginOwner(it) }
        acc.receipt = obj("footnote" to "Terima kasih")
        // A controller is used so the test can drive the lifecycle by hand.
        val screen = Robolectric.buildActivity(PrintReceiptActivity::class.java, PrintReceiptActivity.getIntent(app)).setup()
        val footer = screen.get().findViewById<EditextTextWithCounter>(R.id.et_footer).editText
        assertTrue(waitUntil(20_000) { footer.text.toString() == "Terima kasih" })
        footer.setText("Sampai jumpa lagi")
        later()
        screen.get().click(R.id.btn_print_receipt_sample)
        // The preview is not run; instead the activity is paused, stopped, restarted and resumed
        // as if the user came back from it.
        screen.pause().stop().restart().resume()
        // The wait returns early only if the footer text changes, which gives any reload up to 5 s
        // to overwrite the unsaved edit.
        waitUntil(5_000) { footer.text.toString() != "Sampai jumpa lagi" }
        assertEquals("Sampai jumpa lagi", footer.text.toString())
        screen.pause().stop().destroy()
    }

    /** Gate: a free account can't drop the footer logo; the premium offer shows instead. */
    @Test
    fun premiumToggleLockedForFreeAccount() {
        val (acc, screen) = openReceipt(premium = false)
        val footerLogo = screen.findViewById<CompoundButton>(R.id.sc_sellfazz_logo)
        // Tries to turn off the footer logo on a free account.
        footerLogo.isChecked = false
        // The switch stays checked, so the change is refused.
        assertTrue(footerLogo.isChecked)
        // The premium offer is shown as a dialog.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(screen.findViewById<View>(R.id.btn_save).isEnabled)
        // The server record never received the logo key, so nothing was saved.
        assertFalse(acc.receipt.has("is_print_sf_logo"))
    }
}
