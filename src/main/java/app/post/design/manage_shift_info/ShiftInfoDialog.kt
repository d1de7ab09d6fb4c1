package app.post.design.manage_shift_info

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.view.isVisible
import app.post.design.databinding.ViewShiftInfoBinding
import app.post.design.ext.setOnSingleClickListener

/**
 * Explains the shift amounts: system, actual and margin, each section hidden only when its flag
 * is set (the shift settings screen passes false for all three and still shows every section).
 * Tablets get this dialog, phones ShiftInfoBottomSheet.
 */
class ShiftInfoDialog(context: Context) : Dialog(context) {

    private var hideSystemInfo = false
    private var hideActualInfo = false
    private var hideMarginInfo = false

    companion object {
        fun getInstance(
            context: Context,
            hideSystemInfo: Boolean = false,
            hideActualInfo: Boolean = false,
            hideMarginInfo: Boolean = false
        ): ShiftInfoDialog {
            val dialog = ShiftInfoDialog(context)
            dialog.hideSystemInfo = hideSystemInfo
            dialog.hideActualInfo = hideActualInfo
            dialog.hideMarginInfo = hideMarginInfo
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewShiftInfoBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.clSystemInfo.isVisible = !hideSystemInfo
        binding.clActualInfo.isVisible = !hideActualInfo
        binding.clMarginInfo.isVisible = !hideMarginInfo
        binding.ivClose.setOnSingleClickListener { dismiss() }
    }
}
