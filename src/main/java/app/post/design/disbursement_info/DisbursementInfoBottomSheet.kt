package app.post.design.disbursement_info

import android.os.Bundle
import android.view.View
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewDisbursementInfoComponentBinding
import app.post.design.disbursement_info.entity.DisbursementInfoViewEntity
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet

/**
 * Full-height bottom sheet showing the entity's title and content. The close icon dismisses it.
 */
class DisbursementInfoBottomSheet(
    private val attribute: DisbursementInfoViewEntity
): PostBottomSheetFragment<ViewDisbursementInfoComponentBinding>(ViewDisbursementInfoComponentBinding::inflate) {
    companion object {
        const val TAG = "DisbursementInfoBottomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the texts are set, so the sheet is expanded before content appears.
        showFullBottomSheet(view)

        binding.tvContent.text = attribute.content
        binding.tvTitleBig.text = attribute.title
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
