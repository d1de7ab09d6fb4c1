/*
 * Success screen on top of ResultDialog: getIntent stores a description and a subscription id as
 * extras, the lazy fields read them back, and the overridden properties fill the dialog with a
 * fixed title, image and that description. The single button closes this screen and opens the
 * subscription history detail for the stored id. Back presses are swallowed.
 */
package app.post.android.subscription.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle

import app.post.android.R
import app.post.android.subscription.history.detail.SubsHistoryDetailActivity
import app.post.design.dialog.ResultDialog
import app.post.design.ext.forceOrientation

class SubsSuccessActivity: ResultDialog() {

    private val desc by lazy {
        // Null when the extra is absent; descriptionString then shows an empty text.
        intent.getStringExtra(SUCCESS_TITLE)
    }

    private val subscriptionId by lazy {
        // An absent extra becomes an empty string, which is then passed as the id to the history
        // detail intent.
        intent.getStringExtra(SUBSCRIPTION_ID).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        forceOrientation()
    }

    override val descriptionString: CharSequence get() {
        return desc.orEmpty()
    }

    override fun setupButton(): Pair<String, () -> Unit> {
        // finish() does not stop the lambda, so startActivity still runs afterwards with this
        // activity as its context.
        return Pair ("CEK STATUS BERLANGGANAN") {
            finish()
            startActivity(SubsHistoryDetailActivity.getIntent(this@SubsSuccessActivity, subscriptionId, true))
        }
    }

    override val extraDescString: String get() {
        return ""
    }

    override val imageResource: Int get() {
        return R.drawable.il_success_check
    }

    override val titleString: String get() {
        return "Berhasil Berlangganan!"
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    companion object {
        /**
         * The text stored under this key is shown as the description. The title is the fixed
         * titleString.
         */
        const val SUCCESS_TITLE = "SUCCESS_TITLE"
        const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"

        /**
         * Builds the intent whose extras the lazy fields above read. The key names must match on
         * both sides.
         */
        fun getIntent(context: Context, desc: String, subscriptionId: String): Intent {
            return Intent(context, SubsSuccessActivity::class.java).apply {
                putExtra(SUCCESS_TITLE, desc)
                putExtra(SUBSCRIPTION_ID, subscriptionId)
            }
        }
    }

}
