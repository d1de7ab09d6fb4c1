/*
 * Result screen for a deleted account, filling the base result dialog with a success title,
 * formatted description, check image and one button that returns to login.
 */
package app.post.android.setting.delete

import android.content.Context
import android.content.Intent
import androidx.core.text.HtmlCompat
import app.post.android.R
import app.post.android.core.extension.goToLogin
import app.post.design.dialog.ResultDialog

class DeleteAccountSuccessActivity : ResultDialog() {
    override val titleString: String get() =
      getString(R.string.title_success_delete_account)

    /**
     * Legacy mode renders HTML tags in the description resource as styled text.
     */
    override val descriptionString: CharSequence get() =
      HtmlCompat.fromHtml(
        getString(R.string.desc_success_delete_account),
        HtmlCompat.FROM_HTML_MODE_LEGACY
      )

    override val extraDescString: String get() = ""

    override val imageResource: Int get() = R.drawable.il_success_check

    /**
     * The pair holds the button label and the click action run for it.
     */
    override fun setupButton(): Pair<String, (() -> Unit)> = Pair(
      getString(R.string.back_to_home)
    ) { goToLogin() }

    companion object {
        const val TAG = "DeleteAccountSuccessActivity"

        /**
         * Builds an explicit intent for this screen, which the caller then starts.
         */
        fun getIntent(context: Context) = Intent(context, DeleteAccountSuccessActivity::class.java)
    }
}
