package app.post.design.manage_shift_info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.post.design.core.fragment.PostBottomSheetFragment
import app.post.design.databinding.ViewShiftInfoBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showFullBottomSheet

/**
 * Phone form of ShiftInfoDialog: the same sections, each shown when its flag is set.
 */
class ShiftInfoBottomSheet(
    private val showSystemInfo: Boolean = true,
    private val showActualInfo: Boolean = true,
    private val showMarginInfo: Boolean = true
) : PostBottomSheetFragment<ViewShiftInfoBinding>(ViewShiftInfoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheet(view)

        binding.clSystemInfo.isVisible = showSystemInfo
        binding.clActualInfo.isVisible = showActualInfo
        binding.clMarginInfo.isVisible = showMarginInfo
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
