package app.post.design.manage_shift_info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewShiftInfoBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet

/**
 * Phone form of ShiftInfoDialog: the same sections, each hidden only when its flag is set.
 */
class ShiftInfoBottomSheet(
    private val hideSystemInfo: Boolean = false,
    private val hideActualInfo: Boolean = false,
    private val hideMarginInfo: Boolean = false
) : PostBottomSheetFragment<ViewShiftInfoBinding>(ViewShiftInfoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)

        binding.clSystemInfo.isVisible = !hideSystemInfo
        binding.clActualInfo.isVisible = !hideActualInfo
        binding.clMarginInfo.isVisible = !hideMarginInfo
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
