/*
 * Shows an alert about deleting the account, with no title, a transparent background and no
 * dismissal on outside touch, three HTML-styled texts and OK and Cancel buttons. Callers build it
 * through getInstance, which stores the tablet flag, date and confirm callback. The dialog reads
 * those fields in onCreate, which runs on the first show(), so they must be set before showing. OK
 * dismisses and then runs the callback, while Cancel only dismisses.
 */
package app.post.design.delete_account

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.core.text.HtmlCompat

import app.post.design.R
import app.post.design.databinding.DialogDeleteAccountAlertBinding
import app.post.design.ext.setOnSingleClickListener

class DeleteAccountAlertDialog(context: Context) : Dialog(context) {

    private val binding: DialogDeleteAccountAlertBinding = DialogDeleteAccountAlertBinding.inflate(LayoutInflater.from(context))

    /**
     * Nullable, and only an exact true changes the width, so null behaves like false.
     */
    private var isTablet: Boolean? = null
    private var onConfirm: (() -> Unit)? = null
    /**
     * Substituted into the date string resource by String.format; defaults to empty.
     */
    private var date: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)

        if (isTablet == true) {
            // Applied after setLayout, and only for tablets, so other devices keep the
            // match-parent width.
            window?.attributes?.width = 700
        }

        binding.tvDescTitle.text = HtmlCompat.fromHtml(context.getString(R.string.desc_alert_dialog_delete_account), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The date is formatted into the template before HTML parsing, so any markup inside date
        // is parsed too.
        binding.tvDescDate.text = HtmlCompat.fromHtml(String.format(context.getString(R.string.date_alert_dialog_delete_account), date), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvDescBottom.text = HtmlCompat.fromHtml(context.getString(R.string.bottom_alert_dialog_delete_account), HtmlCompat.FROM_HTML_MODE_COMPACT)

        binding.btnOk.setOnSingleClickListener {
            // The dialog is dismissed before the callback runs, so the callback starts with the
            // dialog already closing.
            dismiss()
            onConfirm?.invoke()
        }

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
    }

    companion object {
        fun getInstance(context: Context, isTablet: Boolean = false, date: String = "", onConfirm: (() -> Unit)? = null): DeleteAccountAlertDialog {
            return DeleteAccountAlertDialog(context).apply {
                this.isTablet = isTablet
                this.onConfirm = onConfirm
                this.date = date
            }
        }
    }

}
