/*
 * Shows an InfoBottomSheetDialogModel in a bottom sheet. The title and description are always set,
 * while the image and confirm button appear only when their resource ids are nonzero. The caller
 * must pass the model through the secondary constructor before showing the sheet. The confirm
 * button runs the optional action and then closes the sheet; the close icon only closes it.
 */
package app.post.design.info_dialog_bottom_sheet

import android.os.Bundle
import android.view.View
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewInfoBottomSheetBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet
import app.post.design.ext.visible
import com.belviria.kit.extension.setImageSrc

class InformationBottomSheet() :
    PostBottomSheetFragment<ViewInfoBottomSheetBinding>(ViewInfoBottomSheetBinding::inflate) {
    lateinit var info: InfoBottomSheetDialogModel

    /**
     * Android fragments need the no-argument constructor to be recreated, so the model is assigned
     * here instead of being a constructor property.
     */
    constructor(info: InfoBottomSheetDialogModel) : this() {
        this.info = info
    }

    companion object {
        const val TAG = "InformationBottomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system without what the caller handed in: nothing to show, so it closes.
        if (!::info.isInitialized) return dismiss()
        showFullBottomSheet(view)
        binding.tvTitle.text = info.title
        binding.tvDesc.text = info.desc
        if (info.image != 0) {
            binding.ivDesc.setImageSrc(info.image)
            binding.ivDesc.visible()
        }
        if (info.btnText != 0) {
            binding.btnDialogConfirm.visible()
            binding.btnDialogConfirm.setText(info.btnText)
            binding.btnDialogConfirm.setOnSingleClickListener {
                info.btnAction?.invoke()
                dismiss()
            }
        }
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
