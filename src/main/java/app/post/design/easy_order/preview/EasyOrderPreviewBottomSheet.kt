/*
 * A bottom sheet that previews an easy order link and lets the user open it, share it and toggle
 * online ordering and contactless dining. The constructor's model supplies the link, the initial
 * switch states and the callbacks. onViewCreated copies these into the views and passes each user
 * action back through the model.
 */
package app.post.design.easy_order.preview

import android.os.Bundle
import android.view.View
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewEasyOrderPreviewBottomSheetBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet

class EasyOrderPreviewBottomSheet(
    private val model: EasyOrderPreviewModel
) : PostBottomSheetFragment<ViewEasyOrderPreviewBottomSheetBinding>(ViewEasyOrderPreviewBottomSheetBinding::inflate) {

    companion object {
        const val TAG = "EasyOrderPreviewBottomSheet"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        binding.tvLink.text = model.url
        binding.tvLink.setOnSingleClickListener {
            model.onClickLink.invoke(model.url)
        }
        // The initial states are set before the change listeners are attached, so restoring them
        // does not fire the toggle callbacks.
        binding.swToggleOnlineOrder.isChecked = model.isActiveOnlineOrder
        binding.swToggleContactlessDining.isChecked = model.isActiveContactlessDining
        binding.tvShare.setOnSingleClickListener {
            model.onShare.invoke(model.url)
        }
        binding.swToggleOnlineOrder.setOnCheckedChangeListener { _, isChecked ->
            model.onChangeOnlineOrder?.invoke(isChecked)
        }
        binding.swToggleContactlessDining.setOnCheckedChangeListener { _, isChecked ->
            model.onChangeContactlessDining?.invoke(isChecked)
        }
    }
}
