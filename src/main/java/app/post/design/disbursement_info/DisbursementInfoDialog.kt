/*
 * Shows the same disbursement layout as a plain Dialog. The caller builds it through getInstance,
 * which sets attribute before the dialog is shown. onCreate then reads attribute once to fill the
 * title and content.
 */
package app.post.design.disbursement_info

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.post.design.databinding.ViewDisbursementInfoComponentBinding
import app.post.design.disbursement_info.entity.DisbursementInfoViewEntity
import app.post.design.ext.setOnSingleClickListener

class DisbursementInfoDialog(context: Context): Dialog(context) {
    var attribute: DisbursementInfoViewEntity? = null

    companion object {
        fun getInstance(context: Context, attribute: DisbursementInfoViewEntity): DisbursementInfoDialog {
            val dialog = DisbursementInfoDialog(context)
            dialog.attribute = attribute
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDisbursementInfoComponentBinding.inflate(layoutInflater)
        // Must come before setContentView, because the platform rejects window feature requests
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // A null attribute leaves the layout's own texts in place. Changing attribute after the
        // dialog is created does not update the views.
        attribute?.let {
            binding.tvContent.text = it.content
            binding.tvTitleBig.text = it.title
        }

        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
