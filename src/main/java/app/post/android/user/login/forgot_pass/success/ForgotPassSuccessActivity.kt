/*
 * Shows the success screen after a password reset, supplying the image, title and two-line
 * description that the ResultDialog base class asks for through its overrides, with an empty extra
 * description; getIntent builds the explicit intent to open it.
 */
package app.post.android.user.login.forgot_pass.success

import android.content.Context
import android.content.Intent
import app.post.android.R
import app.post.design.dialog.ResultDialog

class ForgotPassSuccessActivity : ResultDialog() {
    override val imageResource: Int = R.drawable.il_success_check

    override val titleString: String = "Password Baru Berhasil Dibuat!"

    override val descriptionString: String = "Password Anda berhasil di ubah. Silahkan\n" +
        "masuk akun Anda dengan password baru."

    override val extraDescString: String = ""

    /**
     * The pair holds the button label and its click action, which only finishes this activity so
     * the user goes back to the screen beneath it.
     */
    override fun setupButton() = Pair(
        "MASUK AKUN",
        {
            finish()
        }
    )

    companion object {
        const val TAG = "ForgotPassSuccessActivity"

        /**
         * [getIntent] is a function to return [ForgotPassSuccessActivity] Intent
         * @return [Intent]
         */

        fun getIntent(context: Context): Intent = Intent(
            context,
            ForgotPassSuccessActivity::class.java
        )
    }
}
