/*
 * Shows a no-title dialog about a blocked product variant, taking every text, icon and action from
 * the ProductVariantBlockedModel that getInstance sets before showing.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.post.design.databinding.DialogProductVariantBlockedBinding
import app.post.design.ext.setOnSingleClickListener
import com.belviria.kit.extension.setImageSrc

class ProductVariantBlockedDialog(context: Context) : Dialog(context) {

    private var attribute: ProductVariantBlockedModel? = null

    companion object {

        fun getInstance(context: Context, attribute: ProductVariantBlockedModel): ProductVariantBlockedDialog {
            val dialog = ProductVariantBlockedDialog(context)
            dialog.attribute = attribute
            return dialog
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogProductVariantBlockedBinding.inflate(layoutInflater)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // With a null attribute the views keep their layout defaults and get no click handlers
        // here.
        attribute?.apply {
            binding.ivIcon.setImageSrc(icon)
            binding.tvDesc.text = desc
            binding.tvLink.text = link
            binding.btnOk.text = buttonOK
            // Passes the same link text shown in tvLink to actionLink.
            binding.tvLink.setOnSingleClickListener { actionLink.invoke(link) }
            // Neither close nor OK calls dismiss() itself, so the dialog closes only if
            // actionDismiss does so.
            binding.ivClose.setOnSingleClickListener { actionDismiss.invoke() }
            binding.btnOk.setOnSingleClickListener { actionDismiss.invoke() }
        }
    }
}
