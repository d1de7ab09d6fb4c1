/*
 * Covers QRIS activation and changing its settlement account from the payment method screen.
 * `paymentMethods` opens that screen and waits for its list. `openActivation` taps QRIS's register
 * link and starts what it launches. `chooseBank` works the bank bottom sheet, found by its
 * fragment tag, then types the account number and confirms. The tests check three things: the
 * account's qris record gets the bank id and number, a tap made after a search selects the bank
 * still visible, and a change goes through an OTP read from the server store by purpose.
 */
package app.post.android.manage_shop

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.manage_shop.payment_method.PaymentMethodActivity
import app.post.android.manage_shop.payment_method.qris.QrisActivationActivity
import app.post.android.manage_shop.payment_method.qris_otp.QrisOtpActivity
import app.post.android.nextForResult
import app.post.android.later
import app.post.android.loginOwner
import app.post.android.registerOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Account
import stubserver.bool
import stubserver.obj
import stubserver.str

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class QrisTest : AppRun() {
    /**
     * Opens payment methods and waits for the "E-Wallet" row as a sign the list has loaded;
     * returns the screen and its list together.
     */
    private fun paymentMethods(acc: Account): Pair<Activity, RecyclerView> {
        val screen = start(PaymentMethodActivity.getIntent(app))
        val rv = screen.findViewById<RecyclerView>(R.id.rv_main)
        assertTrue(texts(screen).toString(), waitUntil(20_000) { rowOf(rv, R.id.tv_name, "E-Wallet") != null })
        return screen to rv
    }

    /** From the payment methods, taps QRIS's register and returns the activation screen it opens. */
    private fun openActivation(acc: Account): Activity {
        val (screen, rv) = paymentMethods(acc)
        rowOf(rv, R.id.tv_name, screen.getString(R.string.label_qris))!!.findViewById<View>(R.id.tv_register).performClick()
        return start(nextStarted()!!)
    }

    /** On the activation screen: picks [bank] from the bottom sheet, types [number] and confirms. */
    private fun chooseBank(screen: Activity, bank: String, number: String) {
        screen.click(R.id.cl_bank_name)
        // `supportFragmentManager` is only on `AppCompatActivity`, hence the cast.
        val fm = (screen as AppCompatActivity).supportFragmentManager
        var rv: RecyclerView? = null
        // The sheet and its list appear asynchronously, so the fragment lookup is repeated inside
        // the wait; `as?` gives null while the fragment is not yet added.
        assertTrue(waitUntil(20_000) {
            rv = (fm.findFragmentByTag("QrisBankBottomSheet") as? DialogFragment)?.view?.findViewById(R.id.rv_bank)
            rv?.let { rowOf(it, R.id.tv_title_bank, bank) } != null
        })
        val sheet = (fm.findFragmentByTag("QrisBankBottomSheet") as DialogFragment).requireView()
        // `rv` holds the list found by the last successful poll of the wait.
        rowOf(rv!!, R.id.tv_title_bank, bank)!!.performClick()
        sheet.findViewById<View>(R.id.btn_choose).performClick()
        // The activation screen must show the chosen bank's name before the number is typed.
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.tv_bank_name).text == bank })
        screen.type(R.id.et_bank_number, number)
        // Confirm is expected to become enabled only once both a bank and a number are set.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.btn_confirm).isEnabled })
        later()
        screen.click(R.id.btn_confirm)
    }

    /** An owner with an e-mail activates QRIS with a validated bank account. */
    @Test
    fun activateQris() {
        val acc = registerOwner().also { loginOwner(it) }
        val activation = openActivation(acc)
        // The register link must open the activation screen and not another screen.
        assertEquals(QrisActivationActivity::class.java, activation.javaClass)
        chooseBank(activation, "Bank Mandiri", "1234567890")
        val qris = { acc.qris[acc.outlets.keys.first()] }
        assertTrue(acc.qris.toString(), waitUntil(20_000) {
            // The record must be registered and must store the id the server uses for the chosen
            // bank, plus the typed number.
            qris()?.bool("is_registered") == true && qris()!!.str("bank_id") == "mandiri" && qris()!!.str("bank_account_no") == "1234567890"
        })
    }

    /** A bank tapped after a search is the one chosen, even when the search hid the bank tapped before. */
    @Test
    fun bankTappedAfterSearchIsChosen() {
        val acc = registerOwner().also { loginOwner(it) }
        val activation = openActivation(acc)
        activation.click(R.id.cl_bank_name)
        val fm = (activation as AppCompatActivity).supportFragmentManager
        var sheet: View? = null
        // The lambda re-reads the sheet's list on each call, so it sees the list as the search has
        // filtered it.
        val bank = { name: String -> rowOf(sheet!!.findViewById(R.id.rv_bank), R.id.tv_title_bank, name) }
        assertTrue(waitUntil(20_000) {
            sheet = (fm.findFragmentByTag("QrisBankBottomSheet") as? DialogFragment)?.view
            // `sheet` is reassigned on every poll until the fragment has a view and the first bank
            // is listed.
            sheet != null && bank("Bank Mandiri") != null
        })
        bank("Bank Mandiri")!!.performClick()
        // The search text hides the bank tapped first; the wait then checks that it is gone and
        // that the other bank is listed.
        sheet!!.findViewById<TextView>(R.id.et_search).text = "CIMB"
        assertTrue(waitUntil { bank("Bank Mandiri") == null && bank("CIMB Niaga") != null })
        bank("CIMB Niaga")!!.performClick()
        sheet!!.findViewById<View>(R.id.btn_choose).performClick()
        // The screen must show the bank tapped after the search, not the one tapped before it.
        assertTrue(waitUntil { activation.findViewById<TextView>(R.id.tv_bank_name).text == "CIMB Niaga" })
    }

    /** The settlement account is changed after the eligibility check, with the OTP sent by the server. */
    @Test
    fun changeSettlementAccountWithOtp() {
        val acc = registerOwner().also { loginOwner(it) }
        val outlet = acc.outlets.keys.first()
        // An existing registered account record is seeded so the row offers editing instead of
        // registering.
        acc.qris[outlet] = obj("is_registered" to true, "is_active" to true, "bank_id" to "bca", "bank_account_no" to "111", "bank_account_name" to "UJI")
        val (screen, rv) = paymentMethods(acc)
        // The wait covers the row's edit link appearing once the QRIS state is loaded.
        assertTrue(waitUntil { rv.findViewById<View>(R.id.tv_edit) != null })
        rv.findViewById<View>(R.id.tv_edit).performClick()
        // Allows 20 s because the edit goes through the eligibility check before the activation
        // screen is launched.
        val activation = start(nextStarted(20_000)!!)
        assertEquals(QrisActivationActivity::class.java, activation.javaClass)
        chooseBank(activation, "Bank Negara Indonesia (BNI)", "9876543210")
        // Confirming a change launches the OTP screen for a result instead of saving straight
        // away.
        val otpScreen = start(nextForResult(activation, QrisOtpActivity::class.java))
        // The countdown starts once the app holds the OTP token the server sent.
        assertTrue(waitUntil(20_000) { otpScreen.findViewById<TextView>(R.id.tv_timer_otp).text.isNotEmpty() })
        // Uses the most recent OTP in the server store with purpose "qris_update".
        otpScreen.type(R.id.et_field, server.store.otps.values.last { it.purpose == "qris_update" }.code)
        otpScreen.click(R.id.btn_next)
        assertTrue(acc.qris.toString(), waitUntil(20_000) {
            // The record must now hold the new bank id and account number.
            acc.qris[outlet]!!.str("bank_id") == "bni" && acc.qris[outlet]!!.str("bank_account_no") == "9876543210"
        })
    }
}
