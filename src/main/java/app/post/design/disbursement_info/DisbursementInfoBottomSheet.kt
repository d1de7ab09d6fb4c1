/*
 * Shows a disbursement title and content in a bottom sheet that closes through its close icon. The
 * secondary constructor stores the values in the arguments bundle. They are read back through the
 * attribute getter in onViewCreated, after the sheet is expanded with showFullBottomSheet.
 */
package app.post.design.disbursement_info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewDisbursementInfoComponentBinding
import app.post.design.disbursement_info.entity.DisbursementInfoViewEntity
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet

/**
 * The framework recreates fragments with the no-argument constructor and restores their arguments,
 * so the values must live in the bundle rather than in a field.
 */
class DisbursementInfoBottomSheet(): PostBottomSheetFragment<ViewDisbursementInfoComponentBinding>(ViewDisbursementInfoComponentBinding::inflate) {
    constructor(attribute: DisbursementInfoViewEntity) : this() {
        arguments = bundleOf(TITLE to attribute.title, CONTENT to attribute.content)
    }

    /**
     * Rebuilt from the arguments on every access, and a missing key becomes an empty string.
     * requireArguments throws if the fragment was created without arguments.
     */
    private val attribute get() = DisbursementInfoViewEntity(
        title = requireArguments().getString(TITLE).orEmpty(),
        content = requireArguments().getString(CONTENT).orEmpty()
    )

    companion object {
        const val TAG = "DisbursementInfoBottomSheet"
        private const val TITLE = "title"
        private const val CONTENT = "content"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)

        binding.tvContent.text = attribute.content
        binding.tvTitleBig.text = attribute.title
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
