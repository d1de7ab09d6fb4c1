/*
 * Shows the "receipt sent" result dialog, taking its image and description from intent extras that
 * getIntent builds. The IS_NOT_CREATE_ORDER flag chooses how the screen exits. When it is false,
 * the default, the user goes to HomeActivity to start a new order. When it is true, RESULT_OK is
 * returned to the caller and the screen closes. The button and the back press follow the same
 * rule.
 */
package app.post.android.cashier.order.online_receipt.success

import android.content.Context
import android.content.Intent

import app.post.android.R
import app.post.android.home.HomeActivity
import app.post.design.dialog.ResultDialog

class OnlineReceiptSuccessActivity : ResultDialog() {

    override fun setupButton(): Pair<String, () -> Unit> {
        // A missing extra reads as false, so callers that leave it out get the new-order button.
        return if (!intent.getBooleanExtra(IS_NOT_CREATE_ORDER, false)) {
            Pair("BUAT PESANAN BARU") {
                startActivity(HomeActivity.getIntent(this))
            }
        } else {
            // RESULT_OK is set while the button is being built, before any tap, so it is already
            // in place when the button or a back press finishes the screen.
            setResult(RESULT_OK)
            Pair("KEMBALI") {
                finish()
            }
        }
    }

    override val imageResource: Int
        get() = intent.getIntExtra(IMAGE, R.drawable.il_sent_via_email)

    override val titleString: String get() = "Struk Terkirim!"

    override val descriptionString: String
        get() = intent.getStringExtra(SUCCESS_DESC) ?: ""

    override val extraDescString: String?
        get() = null

    /**
     * Does not call super; in the default mode a back press only launches HomeActivity.
     */
    override fun onBackPressed() {
        if (!intent.getBooleanExtra(IS_NOT_CREATE_ORDER, false)) {
            startActivity(HomeActivity.getIntent(this))
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {

        fun getIntent(
            context: Context, successDesc: String, img: Int,
            isNotCreateOrder: Boolean = false,
        ): Intent {
            return Intent(context, OnlineReceiptSuccessActivity::class.java).apply {
                putExtra(SUCCESS_DESC, successDesc)
                putExtra(IMAGE, img)
                putExtra(IS_NOT_CREATE_ORDER, isNotCreateOrder)
            }
        }

        const val IMAGE = "IMAGE"
        const val SUCCESS_DESC = "SUCCESS_DESC"
        const val IS_NOT_CREATE_ORDER = "IS_NOT_CREATE_ODER"
    }
}
