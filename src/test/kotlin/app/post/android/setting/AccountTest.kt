/*
 * Checks the e-mail change from the account settings. A password confirmation form must be passed
 * first; after that, the e-mail form sends the new address to the server. The form helper starts
 * the edit screen with a title and input type, types the text and taps next, and leaves any
 * waiting to the test.
 */
package app.post.android.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.post.android.AppRun
import app.post.android.R
import app.post.android.setting.account.AccountActivity
import app.post.android.setting.account.edit.AccountEditActivity
import app.post.android.setting.account.entity.AccountEntity
import app.post.android.OWNER_PASS
import app.post.android.loginOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppRun() {
    private fun form(title: String, inputType: Int, text: String): Activity {
        val screen = start(AccountEditActivity.getIntent(app, AccountEntity(title, "", "", inputType)))
        screen.findViewById<EditText>(R.id.et_form).setText(text)
        screen.findViewById<View>(R.id.btn_next).performClick()
        return screen
    }

    /** A wrong password is refused; the right one passes; the new e-mail reaches the server. */
    @Test
    fun changeEmailAfterPassword() {
        loginOwner()
        val wrong = form(AccountActivity.CONFIRM_PASS, 128, "salah9999")
        // The wrong password is given five seconds to close the screen, and the assertion after it
        // expects the screen to stay open.
        waitUntil(5_000) { wrong.isFinishing }
        assertFalse(wrong.isFinishing)
        val right = form(AccountActivity.CONFIRM_PASS, 128, OWNER_PASS)
        assertTrue(waitUntil(20_000) { right.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(right).resultCode)
        form(AccountActivity.EDIT_EMAIL, 32, "baru@toko.id")
        val user = server.store.accounts.values.single().user
        // user is read only once, so this poll relies on the server changing that same object in
        // place.
        assertTrue(waitUntil(20_000) { user.get("email").asString == "baru@toko.id" })
    }
}
