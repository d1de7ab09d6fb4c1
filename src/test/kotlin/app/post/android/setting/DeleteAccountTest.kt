/*
 * Walks through the account deletion. The fifth row of the account screen starts an OTP screen,
 * and after the code from the server store is typed, two dialogs follow: the first is told apart
 * by its date text, the second by its note choices. Once the OTP screen closes, its result is
 * handed back, and the edit form sent with the owner's password removes the account from the
 * server.
 */
package app.post.android.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.setting.account.AccountActivity
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.user.otp.OTPActivity
import app.post.android.OWNER_PASS
import app.post.android.loginOwner
import app.post.android.nextForResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : AppRun() {
    /** Account → "Hapus Akun" → OTP → both dialogs → password: the account is gone from the server. */
    @Test
    fun deleteAccountWithOtp() {
        loginOwner()
        val account = start(AccountActivity.getIntent(app))
        val rows = account.findViewById<RecyclerView>(R.id.sll)
        // Five rows must be laid out before the row at index 4 can be tapped.
        waitUntil { rows.childCount >= 5 }
        rows.getChildAt(4).performClick()
        val forOtp = nextForResult(account, OTPActivity::class.java)
        val otp = start(forOtp)
        otp.findViewById<EditText>(R.id.et_field).setText(server.store.otps.values.single().code)
        assertTrue(waitUntil(20_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_desc_date) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // This wait is not asserted; the dialog is read at once afterwards, so a missing dialog
        // fails there instead.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rg_note) != null }
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<RadioButton>(R.id.rb_note1).isChecked = true
        confirm.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(waitUntil { otp.isFinishing })
        shadowOf(account).receiveResult(forOtp, Activity.RESULT_OK, shadowOf(otp).resultIntent)
        val edit = start(nextForResult(account, AccountEditActivity::class.java))
        edit.findViewById<EditText>(R.id.et_form).setText(OWNER_PASS)
        edit.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(waitUntil(20_000) { server.store.accounts.isEmpty() })
    }
}
