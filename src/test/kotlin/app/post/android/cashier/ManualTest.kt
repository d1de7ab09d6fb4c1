/*
 * Adds a manual item through the home screen's keypad and a naming sheet, with no products seeded.
 * The keypad is used only once its keys have click listeners, and the next key stays disabled
 * until an amount is typed. After the item is named and added, the cart bar shows it and next is
 * disabled again, as with no amount.
 */
package app.post.android.cashier

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.post.android.AppRun
import app.post.android.R
import app.post.android.cashier.catalog.manual.bottom_sheet.CashierManualAddBottomSheet
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ManualTest : AppRun() {
    /** An amount typed on the keypad and named adds one manual item; an empty amount can't be added. */
    @Test
    fun manualItemWithKeypad() {
        registerOwner()
        val home = loginOwner(account)
        val root = home.window.decorView
        home.findViewById<View>(R.id.ll_manual).performClick()
        assertTrue(waitUntil(10_000) { home.findViewById<View>(R.id.key_tuts_one)?.hasOnClickListeners() == true })
        assertFalse(home.findViewById<View>(R.id.key_tuts_action_next).isEnabled)
        // Keys 1, 5 and 000 type 15000.
        listOf(R.id.key_tuts_one, R.id.key_tuts_five, R.id.key_tuts_triple_zero).forEach { home.findViewById<View>(it).performClick() }
        assertTrue(waitUntil { home.findViewById<View>(R.id.key_tuts_action_next).isEnabled })
        home.findViewById<View>(R.id.key_tuts_action_next).performClick()
        var sheet: DialogFragment? = null
        // The naming sheet is found by its tag and used once its dialog exists.
        assertTrue(waitUntil { (home.supportFragmentManager.findFragmentByTag(CashierManualAddBottomSheet.TAG) as? DialogFragment)?.also { sheet = it }?.dialog != null })
        sheet!!.dialog!!.findViewById<EditText>(R.id.et_name).setText("Ongkos Kirim")
        sheet!!.dialog!!.findViewById<View>(R.id.btn_add).performClick()
        assertTrue(waitUntil(20_000) { text(root, R.id.tv_cart_qty)?.contains("1") == true })
        // Dots are stripped, so a grouped 15.000 also matches 15000.
        assertTrue(text(root, R.id.tv_cart_total)!!.replace(".", "").contains("15000"))
        assertFalse(home.findViewById<View>(R.id.key_tuts_action_next).isEnabled)
    }
}
