/*
 * Follows a password reset from the login screen through phone, OTP and new password to the
 * success screen, then logs in with the new password. OTP codes are read from the stub server's
 * store. The login screen is kept in a field so it can be used again after the success screen
 * closes.
 */
package app.post.android.user

import android.app.Activity
import app.post.android.AppRun
import app.post.android.home.HomeActivity
import app.post.android.user.login.forgot_pass.ForgotPassActivity
import app.post.android.user.login.owner_staff.select_outlet.LoginSelectOutletActivity
import app.post.android.user.login.forgot_pass.success.ForgotPassSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPassTest : AppRun() {

    /**
     * Set only by requestOtp; reading it earlier throws.
     */
    private lateinit var login: Activity

    private fun requestOtp(): Pair<Activity, Activity> {
        login = openLogin()
        tap(login, "tv_forget_pass")
        val forgot = nextOf(ForgotPassActivity::class.java)
        type(forgot, "et_phone", "081234567890")
        tap(forgot, "btn_next")
        // Pairs the forgot screen with the screen it opens next, the OTP entry.
        return forgot to next()
    }

    /** Token, OTP, new password → the new password logs in. */
    @Test
    fun resetsPassword() {
        val owner = seedOwner()
        val (forgot, otp) = requestOtp()
        // single() also asserts that exactly one OTP was issued.
        type(otp, "et_field", server.store.otps.values.single().code)
        returnResult(forgot, otp)
        val edit = next()
        type(edit, "et_form", "barupass99")
        type(edit, "et_form_confirm", "barupass99")
        tap(edit, "btn_next")
        returnResult(forgot, edit)
        val success = nextOf(ForgotPassSuccessActivity::class.java)
        // The server's stored password has changed before the app logs in with it.
        assertEquals("barupass99", owner.password)
        tapText(success, "MASUK AKUN")
        assertTrue(success.isFinishing)
        logIn(login, "081234567890", "barupass99")
        nextOf(LoginSelectOutletActivity::class.java)
        nextOf(HomeActivity::class.java)
        assertEquals(owner.outlets.keys.first(), session().outletID)
    }

    /** A wrong OTP is refused with the server's message. */
    @Test
    fun wrongOtpIsRefused() {
        val owner = seedOwner()
        val (_, otp) = requestOtp()
        val code = server.store.otps.values.single().code
        // Chooses a code that cannot match: a real 111111 gets 222222, anything else gets 111111.
        type(otp, "et_field", if (code == "111111") "222222" else "111111")
        assertTrue(waitUntil { otp.shows("Kode OTP salah") })
        assertFalse(otp.isFinishing)
        // The seeded password stays unchanged after the refusal.
        assertEquals("rahasia123", owner.password)
    }
}
