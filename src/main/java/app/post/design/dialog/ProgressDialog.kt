/*
 * Shows a non-cancelable loading dialog on a transparent window, with an optional caption. The
 * caption's text and color resource are read only in onCreate, so they must be set before the
 * first show. showLoading then opens or closes the dialog.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import app.post.design.R
import app.post.design.databinding.LayoutDialogProgressBinding
import app.post.design.ext.gone
import app.post.design.ext.visible

class ProgressDialog(
    context: Context,
    var loadingTitle: String = "",
    var textColor: Int = R.color.colorPrimary
) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutDialogProgressBinding.inflate(layoutInflater)
        // Must come before setContentView, because the platform rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view.root)

        // An empty title hides the caption entirely instead of leaving a blank line.
        if (loadingTitle != "") {
            view.tvLoading.text = loadingTitle
            view.tvLoading.visible()
            view.tvLoading.setTextColor(
                ContextCompat.getColor(
                    context,
                    textColor
                )
            )
        } else {
            view.tvLoading.gone()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps cannot close it, so closing is left to showLoading(false).
        setCancelable(false)
    }

    fun showLoading(isShow: Boolean) {
        if (isShow) {
            if (!isShowing) {
                show()
            }
        } else {
            dismiss()
        }
    }
}
