/*
 * Changes a store's existing bank account to another bank and number. The bank is chosen in a
 * bottom sheet found by its tag, and the confirm step starts an OTP screen for a result. The code
 * the server stored for bank_update is entered there. The test passes when the single stored
 * account carries the new number and bank id.
 */
package app.post.android.easy_order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.easy_order.bank_account.BankAccountEasyOrderActivity
import app.post.android.easy_order.bank_account.detail.edit.EditBankAccountEasyOrderActivity
import app.post.android.easy_order.bank_account.detail.edit.otp.EditBankAccountOTPEasyOrderActivity
import app.post.android.follow
import app.post.android.nextForResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class EditBankAccountEasyOrderTest : AppRun() {
    /** The store's bank account, changed to another bank and number and confirmed by OTP, is stored. */
    @Test
    fun changeBankAccountWithOtp() {
        val acc = ownerWithStore()
        // Seeding one BCA account gives the screen something to edit and makes single() below
        // valid.
        acc.bankAccounts.add(obj("id" to "ba1", "user_id" to acc.id, "bank_id" to "bca", "account_no" to "1234567890", "account_name" to "Budi"))
        val accounts = start(BankAccountEasyOrderActivity.getIntent(app))
        assertTrue(waitUntil(20_000) { accounts.findViewById<TextView?>(R.id.tv_no_rekening)?.text?.toString() == "1234567890" })
        accounts.findViewById<View>(R.id.tv_edit).performClick()
        val screen = follow(EditBankAccountEasyOrderActivity::class.java)

        screen.findViewById<View>(R.id.cl_bank_name).performClick()
        var sheet: DialogFragment? = null
        // The sheet is kept only once its view exists, since its bank list lives in that view.
        assertTrue(waitUntil(20_000) {
            (screen.supportFragmentManager.findFragmentByTag("QrisBankBottomSheet") as DialogFragment?)?.also { sheet = it }?.view != null
        })
        val banks = sheet!!.requireView().findViewById<RecyclerView>(R.id.rv_bank)
        // Rows appear once the bank list loads; the first whose title starts with Bank Mandiri is
        // clicked.
        waitUntil(20_000) { banks.childCount > 0 }
        (0 until banks.childCount).map { banks.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title_bank).text.startsWith("Bank Mandiri") }.performClick()
        // The chosen bank is applied with btn_choose before the number is typed.
        sheet!!.requireView().findViewById<View>(R.id.btn_choose).performClick()
        screen.findViewById<EditText>(R.id.et_bank_number).setText("5550001112")
        val confirm = screen.findViewById<View>(R.id.btn_confirm)
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        // nextForResult returns the intent the confirm step started for a result, and it is
        // launched here by hand.
        val otp = start(nextForResult(screen, EditBankAccountOTPEasyOrderActivity::class.java))
        // The resend countdown starts once the app has the OTP token.
        assertTrue(waitUntil(20_000) { otp.findViewById<TextView>(R.id.tv_timer_otp).text.isNotEmpty() })
        // The code is read after the timer shows, so the server has already stored the OTP.
        val code = otpCode("bank_update")
        otp.findViewById<EditText>(R.id.et_field).setText(code)
        otp.findViewById<View>(R.id.btn_next).performClick()
        // single() also checks that the edit replaced the account instead of adding a second one.
        assertTrue(waitUntil(20_000) {
            acc.bankAccounts.values.single().let { it.get("account_no").asString == "5550001112" && it.get("bank_id").asString == "mandiri" }
        })
    }
}
