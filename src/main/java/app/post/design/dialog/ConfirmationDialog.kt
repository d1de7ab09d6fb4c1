/*
 * Shows a confirmation or info dialog with no title bar. Its texts, colors and button layout come
 * from a ConfirmationDialogViewEntity that getInstance sets before the dialog is shown. onCreate
 * binds the texts, renders the description as HTML and wires the buttons. The entity's type string
 * then picks which buttons, spacer and close icon are visible, and for the delete variant it also
 * sets the button colors.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.post.design.databinding.DialogConfirmationBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

class ConfirmationDialog(context: Context): Dialog(context) {

    private var dialogAttribute: ConfirmationDialogViewEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogConfirmationBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Without an entity, nothing is bound and the layout keeps its defaults.
        dialogAttribute?.let { attr ->

            var extraDesc = attr.extra

            with(binding) {
                tvExtra.text = attr.extra

                // The extra block is hidden when its text is empty.
                if (extraDesc.isNotEmpty()) {
                    binding.clExtra.visible()
                } else {
                    binding.clExtra.gone()
                }

                tvDialogTitle.text = attr.title
                tvDialogDesc.text = HtmlCompat.fromHtml(attr.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                btnDialogCancel.text = attr.textButtonCancel
                btnDialogConfirm.text = attr.textButtonConfirm

                // Both buttons dismiss the dialog first and then run their optional callback; the
                // close icon only dismisses.
                btnDialogCancel.setOnSingleClickListener {
                    dismiss()
                    attr.onButtonCancelClick?.invoke()
                }
                btnDialogConfirm.setOnSingleClickListener {
                    dismiss()
                    attr.onButtonConfirmClick?.invoke()
                }
                ivClose.setOnSingleClickListener { dismiss() }

                // The type is compared against the string constants below; CONFIRMATION_DIALOG and
                // any unknown value fall to the else branch.
                when (attr.type) {
                    CONFIRMATION_DELETE_DIALOG -> {
                        // The color fields are color resource IDs, resolved against the context
                        // and applied as single-color tints.
                        btnDialogConfirm.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(context, attr.btnConfirmDeleteColor))
                        // An empty cancel label turns the delete dialog into a single-button
                        // dialog; for example, textButtonCancel = "" hides both the cancel button
                        // and the spacer between the buttons.
                        if (attr.textButtonCancel.isEmpty()) {
                            space.gone()
                            btnDialogCancel.gone()
                        } else {
                            btnDialogCancel.visible()
                            space.visible()
                        }
                        btnDialogCancel.setTextColor(ContextCompat.getColor(context, attr.btnCancelColor))
                        btnDialogCancel.strokeColor =
                            ColorStateList.valueOf(ContextCompat.getColor(context, attr.btnCancelColor))
                    }
                    INFO_DIALOG -> {
                        btnDialogCancel.gone()
                        space.gone()
                    }

                    INFO_REFUND_CONFIG -> {
                        btnDialogCancel.gone()
                        space.gone()
                        // Only this branch changes the close icon's visibility; other types keep
                        // whatever the layout sets.
                        ivClose.visible()
                    }

                    else -> {
                        btnDialogCancel.visible()
                        space.visible()
                    }
                }
            }
        }
    }

    companion object {
        const val CONFIRMATION_DELETE_DIALOG = "CONFIRMATION_DELETE_DIALOG"
        const val CONFIRMATION_DIALOG = "CONFIRMATION_DIALOG"
        const val INFO_DIALOG = "INFO_DIALOG"
        const val INFO_REFUND_CONFIG = "INFO_REFUND_CONFIG"

        fun getInstance(context: Context, attribute: ConfirmationDialogViewEntity): ConfirmationDialog {
            val dialog = ConfirmationDialog(context)
            dialog.dialogAttribute = attribute
            return dialog
        }
    }
}
