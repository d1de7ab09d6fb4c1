/*
 * Shows a dialog that cannot be cancelled, filling the title, description and button text from the
 * resource ids in a SuccessDialogModel. The button only invokes the model's callback and never
 * closes the dialog itself.
 */
package app.post.design.qris

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.post.design.databinding.ViewSuccessDialogBinding
import app.post.design.ext.setOnSingleClickListener

class SuccessDialog(context: Context) : Dialog(context) {

    companion object {
        fun getInstance(context: Context, entity: SuccessDialogModel): SuccessDialog {
            val dialog = SuccessDialog(context)
            dialog.entities = entity
            return dialog
        }
    }

    private var entities: SuccessDialogModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewSuccessDialogBinding.inflate(layoutInflater)

        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back and outside taps are ignored, so the button callback is the only exit the dialog
        // offers.
        setCancelable(false)

        // Without a model the layout keeps its own texts and the button does nothing.
        entities?.let { entity ->

            binding.btnConfirm.setOnSingleClickListener {
                entity.onClickButton?.invoke()
            }

            binding.btnConfirm.setText(entity.buttonText)
            binding.tvTitle.setText(entity.title)
            binding.tvDescription.setText(entity.desc)
        }
    }

}
