/*
 * Adds a disbursement bank account for an owner with an online store, going through activation,
 * bank choice, account details and OTP. The bank list is a separate screen started for a result,
 * and its result is handed back to the detail screen by hand. The first save makes the server send
 * an OTP, and a second save with the code the server stored completes the add. The account must
 * then hold the new bank account, and the screen must close.
 */
package app.post.android.easy_order

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.bank_account.BankAccountEasyOrderActivity
import app.post.android.easy_order.bank_account.detail.BankAccountDetailEasyOrderActivity
import app.post.android.easy_order.bank_account.list_bank.ListBankEasyOrderActivity
import app.post.android.follow
import app.post.android.later
import app.post.android.nextForResult
import app.post.android.payment.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddBankAccountEasyOrderTest : AppRun() {
    /** A bank account, checked by the server and confirmed with the OTP sent, is stored. */
    @Test
    fun addBankAccountWithOtp() {
        val acc = ownerWithStore()
        val accounts = start(BankAccountEasyOrderActivity.getIntent(app))
        val activate = accounts.findViewById<View>(R.id.btn_activate)
        assertTrue(waitUntil(20_000) { activate.visibility == View.VISIBLE })
        activate.performClick()
        // Activation goes through a confirmation dialog before the detail screen opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        val detail = follow(BankAccountDetailEasyOrderActivity::class.java)

        detail.findViewById<View>(R.id.tv_bank_name).performClick()
        // The bank picker is taken as the intent started for a result, so its result can be
        // delivered to detail later.
        val pick = nextForResult(detail, ListBankEasyOrderActivity::class.java)
        val banks = start(pick)
        val list = banks.findViewById<RecyclerView>(R.id.rv_bank)
        // Waits for a row whose title starts with Bank Mandiri; falling back to empty text lets
        // rows without tv_title be skipped.
        assertTrue(waitUntil(20_000) { (0 until list.childCount).any { (list.getChildAt(it).findViewById<TextView?>(R.id.tv_title)?.text ?: "").startsWith("Bank Mandiri") } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text.startsWith("Bank Mandiri") }.performClick()
        // Results between activities started this way are not routed automatically under
        // Robolectric, so the picker's result code and intent are handed to detail explicitly.
        shadowOf(detail).receiveResult(pick, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(banks).resultCode)

        detail.findViewById<EditText>(R.id.et_no_rekening).setText("9876543210")
        detail.findViewById<EditText>(R.id.et_owner_name).setText("Budi Santoso")
        val save = detail.findViewById<View>(R.id.btn_save)
        // With the bank, number and owner name all filled in, save must be enabled.
        assertTrue(save.isEnabled)
        save.performClick()
        // The OTP page is up once the app has the OTP token (its "sent" message shows).
        assertTrue(waitUntil(20_000) { texts(detail.window.decorView).contains(detail.getString(R.string.message_send_otp_successfully)) })
        // The purpose bank_add selects the OTP sent for adding an account, and otpCode returns the
        // newest one.
        val code = otpCode("bank_add")
        detail.findViewById<EditText>(R.id.et_field).setText(code)
        later()
        save.performClick()
        // mandiri is the bank id expected for the Bank Mandiri row picked above.
        assertTrue(waitUntil(20_000) { acc.bankAccounts.values.any { it.get("account_no").asString == "9876543210" && it.get("bank_id").asString == "mandiri" } })
        assertTrue(waitUntil(20_000) { detail.isFinishing })
    }
}
