package app.post.design.manage_shift_info

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.view.isVisible
import app.post.design.databinding.ViewShiftInfoBinding
import app.post.design.ext.setOnSingleClickListener

/**
 * Explains the shift amounts: system, actual and margin, each section shown when its flag is set.
 * Tablets get this dialog, phones ShiftInfoBottomSheet.
 */
class ShiftInfoDialog(context: Context) : Dialog(context) {

    private var showSystemInfo = true
    private var showActualInfo = true
    private var showMarginInfo = true

    companion object {
        fun getInstance(
            context: Context,
            showSystemInfo: Boolean = true,
            showActualInfo: Boolean = true,
            showMarginInfo: Boolean = true
        ): ShiftInfoDialog {
            val dialog = ShiftInfoDialog(context)
            dialog.showSystemInfo = showSystemInfo
            dialog.showActualInfo = showActualInfo
            dialog.showMarginInfo = showMarginInfo
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewShiftInfoBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.clSystemInfo.isVisible = showSystemInfo
        binding.clActualInfo.isVisible = showActualInfo
        binding.clMarginInfo.isVisible = showMarginInfo
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
