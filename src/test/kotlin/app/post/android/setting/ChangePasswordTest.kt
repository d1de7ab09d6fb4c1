/*
 * Walks through the password change. The second row of the account screen asks for an OTP; the
 * code is read from the server store and typed in; and the OTP screen's result is handed back to
 * the account screen, which then opens the edit form for the new password. The test ends when the
 * server holds the new password and the form has set RESULT_OK.
 */
package app.post.android.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.post.android.AppRun
import app.post.android.R
import app.post.android.setting.account.AccountActivity
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.user.otp.OTPActivity
import app.post.android.loginOwner
import app.post.android.nextForResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest : AppRun() {
    /** Account → "Atur Password" → the server's OTP → the new password is stored on the server. */
    @Test
    fun changePasswordWithOtp() {
        loginOwner()
        val account = start(AccountActivity.getIntent(app))
        val rows = account.findViewById<RecyclerView>(R.id.sll)
        waitUntil { rows.childCount >= 2 }
        rows.getChildAt(1).performClick()
        val forOtp = nextForResult(account, OTPActivity::class.java)
        val otp = start(forOtp)
        // Exactly one OTP must be stored, since single() fails on none or on several.
        otp.findViewById<EditText>(R.id.et_field).setText(server.store.otps.values.single().code)
        assertTrue(waitUntil(20_000) { otp.isFinishing })
        // The account screen started the OTP screen for a result, so that result is passed back to
        // it by hand.
        shadowOf(account).receiveResult(forOtp, Activity.RESULT_OK, shadowOf(otp).resultIntent)
        val edit = start(nextForResult(account, AccountEditActivity::class.java))
        edit.findViewById<EditText>(R.id.et_form).setText("barupass99")
        // The same password goes into both fields so that the confirmation matches.
        edit.findViewById<EditText>(R.id.et_form_confirm).setText("barupass99")
        edit.findViewById<View>(R.id.btn_next).performClick()
        val acc = server.store.accounts.values.single()
        assertTrue(waitUntil(20_000) { acc.password == "barupass99" })
        // the server stores the password before it answers, and the screen sets its result on the answer
        waitUntil { shadowOf(edit).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
    }
}
