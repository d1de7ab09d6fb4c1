/*
 * Shows a confirm/cancel dialog whose description, button callbacks and confirm color come from an
 * EditItemDialogViewEntity passed through getInstance. The entity must be set before onCreate,
 * where the view is bound.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.post.design.R
import app.post.design.databinding.DialogEditItemBinding
import app.post.design.ext.setOnSingleClickListener

class EditItemDialog(context: Context) : Dialog(context) {

    companion object {
        /**
         * Construct through this factory; a dialog built directly has no attribute, so its
         * description stays unset and its buttons get no listeners.
         */
        fun getInstance(context: Context, attribute: EditItemDialogViewEntity): EditItemDialog {
            return EditItemDialog(context).also {
                it.dialogAttribute = attribute
            }
        }

        const val ADD_ITEM_DIALOG = "ADD_ITEM_DIALOG"
        const val REMOVE_ITEM_DIALOG = "REMOVE_ITEM_DIALOG"
    }

    private var dialogAttribute: EditItemDialogViewEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogEditItemBinding.inflate(layoutInflater)
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        dialogAttribute?.let { attr ->
            binding.tvDialogDesc.text = HtmlCompat.fromHtml(attr.desc, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Each button dismisses the dialog first and then runs its optional callback.
            binding.btnDialogCancel.setOnSingleClickListener {
                dismiss()
                attr.onButtonCancelClick?.invoke()
            }
            binding.btnDialogConfirm.setOnSingleClickListener {
                dismiss()
                attr.onButtonConfirmClick?.invoke()
            }

            // Only the remove type tints the confirm button red; any other type keeps the layout's
            // own tint.
            if (attr.type == REMOVE_ITEM_DIALOG) {
                binding.btnDialogConfirm.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            }
        }
    }
}
