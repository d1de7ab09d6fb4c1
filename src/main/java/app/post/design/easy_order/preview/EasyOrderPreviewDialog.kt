/*
 * A dialog form of the easy order preview, showing the same link, share action and two switches as
 * the bottom sheet, built from the same model. getInstance stores the model, and onCreate reads it
 * when the dialog is first shown. Back press and outside taps do not close it, so only the close
 * icon dismisses it.
 */
package app.post.design.easy_order.preview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.post.design.databinding.ViewEasyOrderPreviewDialogBinding
import app.post.design.ext.setOnSingleClickListener

class EasyOrderPreviewDialog(context: Context) : Dialog(context) {

    companion object {
        fun getInstance(context: Context, attr: EasyOrderPreviewModel): EasyOrderPreviewDialog {
            val dialog = EasyOrderPreviewDialog(context)
            dialog.attr = attr
            return dialog
        }
    }

    private var attr: EasyOrderPreviewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewEasyOrderPreviewDialogBinding.inflate(layoutInflater)
        // The no-title feature must be requested before setContentView adds content, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        attr?.let { model->
            binding.tvLink.text = model.url
            binding.tvLink.setOnSingleClickListener {
                model.onClickLink.invoke(model.url)
            }
            binding.swToggleOnlineOrder.isChecked = model.isActiveOnlineOrder
            binding.swToggleContactlessDining.isChecked = model.isActiveContactlessDining
            binding.tvShare.setOnSingleClickListener {
                model.onShare.invoke(model.url)
            }
            // When a toggle callback is null, the switch still changes on screen but nothing is
            // reported.
            binding.swToggleOnlineOrder.setOnCheckedChangeListener { _, isChecked ->
                model.onChangeOnlineOrder?.invoke(isChecked)
            }
            binding.swToggleContactlessDining.setOnCheckedChangeListener { _, isChecked ->
                model.onChangeContactlessDining?.invoke(isChecked)
            }
        }
        // This is wired outside the model block, so the close icon works even when no model was
        // set.
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
    }
}
