/*
 * Shows a two-option chooser in a dialog with no title bar. Its texts and click handlers come from
 * a ChooserDialogViewEntity that getInstance stores before the dialog is shown. onCreate runs when
 * the dialog is first created. It resolves each string resource and wires the two option rows and
 * the close icon; each of them runs its optional callback and then dismisses the dialog.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.post.design.databinding.DialogChooserBinding
import app.post.design.ext.setOnSingleClickListener

class ChooserDialog(context: Context): Dialog(context) {

    private var dialogAttribute: ChooserDialogViewEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogChooserBinding.inflate(layoutInflater)
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // With no entity set, the layout keeps its default texts and no listeners are attached.
        dialogAttribute?.let { attr ->
            binding.tvDialogTitle.text = context.getString(attr.title)
            binding.tvLabelFirst.text = context.getString(attr.labelFirst)
            binding.tvDescFirst.text = context.getString(attr.descFirst)
            binding.tvOr.text = context.getString(attr.labelOr)
            binding.tvLabelSecond.text = context.getString(attr.labelSecond)
            binding.tvDescSecond.text = context.getString(attr.descSecond)

            // The callback runs before dismiss; a null callback just closes the dialog.
            binding.clFirst.setOnSingleClickListener {
                attr.labelFirstButtonClick?.invoke()
                dismiss()
            }
            binding.clSecond.setOnSingleClickListener {
                attr.labelSecondButtonClick?.invoke()
                dismiss()
            }
            binding.ivDialogClose.setOnSingleClickListener {
                attr.closeButtonClick?.invoke()
                dismiss()
            }
        }
    }

    companion object {
        fun getInstance(context: Context, attribute: ChooserDialogViewEntity): ChooserDialog {
            val dialog = ChooserDialog(context)
            dialog.dialogAttribute = attribute
            return dialog
        }
    }

}
