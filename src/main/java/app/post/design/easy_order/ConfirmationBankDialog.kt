/*
 * A confirmation dialog that cannot be cancelled by back press, shows an HTML-formatted info
 * string and runs the caller's confirm callback. getInstance creates the dialog and stores the
 * model, and onCreate reads that model when the dialog is first shown to fill the text and wire
 * the buttons.
 */
package app.post.design.easy_order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.text.HtmlCompat
import app.post.design.R
import app.post.design.databinding.ViewConfirmationBankDialogBinding
import app.post.design.ext.setOnSingleClickListener

class ConfirmationBankDialog(context: Context) : Dialog(context) {

    companion object {
        fun getInstance(context: Context, attr: ConfirmationBankDialogModel): ConfirmationBankDialog {
            val dialog = ConfirmationBankDialog(context)
            dialog.attr = attr
            return dialog
        }
    }

    private var attr : ConfirmationBankDialogModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewConfirmationBankDialogBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        // The text and both button actions are set only when a model was supplied through
        // getInstance, so a dialog built with the plain constructor shows neither.
        attr?.let { model->
            binding.tvInfo.text = HtmlCompat.fromHtml(context.getString(R.string.label_info_dialog_confimation_bank), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.btnDialogConfirm.setOnSingleClickListener {
                model.onConfirm.invoke()
                dismiss()
            }
            binding.btnDialogCancel.setOnSingleClickListener {
                dismiss()
            }

        }
    }
}
