/*
 * Shows a non-cancelable progress dialog with a transparent background. Its view is rebuilt on
 * each show, and setProgress drives its bar and two labels.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.post.design.databinding.LayoutDownloadingDialogBinding

class DownloadingDialog(context: Context) : Dialog(context) {

    /**
     * Null while the dialog is not started, so setProgress calls made then are ignored.
     */
    private var binding: LayoutDownloadingDialogBinding? = null

    override fun onStart() {
        super.onStart()
        // onStop clears the binding, so each show binds a fresh view at 0%.
        if (binding == null) {
            binding = LayoutDownloadingDialogBinding.inflate(layoutInflater)
            binding?.root?.let { setContentView(it) }
            setProgress(0)
        }
    }

    override fun onStop() {
        super.onStop()
        binding = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set in onStart, which runs after this on every show.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Showing again dismisses first, so a visible dialog stops and restarts, losing its binding
     * and coming back at 0%.
     */
    fun showLoading(isShow : Boolean){
        if(isShow){
            dismiss()
            show()
        }else{
            dismiss()
        }
    }

    /**
     * The value is not clamped; for example, 45 sets the bar to 45 and the labels to "45%" and
     * "45/100".
     */
    fun setProgress(progress : Int) {
        binding?.pbLoading?.progress = progress
        binding?.tvPercentDownload?.text = "$progress%"
        binding?.tvCurrentDownload?.text = "$progress/100"
    }
}
