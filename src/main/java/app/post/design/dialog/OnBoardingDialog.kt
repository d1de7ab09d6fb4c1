/*
 * Shows a full-width onboarding dialog with a transparent background, a fixed HTML title and one
 * OK button. getInstance stores the entity and tablet flag before onCreate reads them, and the
 * entity supplies only the OK callback.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import app.post.design.databinding.DialogOnboardingBinding
import app.post.design.ext.setOnSingleClickListener

class OnBoardingDialog(
    context: Context,
) : Dialog(context){

    companion object {
        fun getInstance(context: Context,isTablet : Boolean = false,attribute: OnBoardingDialogViewEntity) : OnBoardingDialog{
            return OnBoardingDialog(context).also {
                it.dialogAttribute = attribute
                it.isTablet = isTablet
            }
        }
    }

    private var dialogAttribute: OnBoardingDialogViewEntity? = null
    /**
     * Left null unless getInstance sets it; only true narrows the dialog.
     */
    private var isTablet: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogOnboardingBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside touches don't close the dialog, but the back key still can, since setCancelable
        // is not called.
        setCanceledOnTouchOutside(false)
        if(isTablet == true){
            val lp = window?.attributes
            // Sets the width in the window attributes to a fixed 700 pixels in place of
            // match-parent.
            lp?.width = 700
        }

        dialogAttribute?.let { attr ->
            binding.tvTitle.text = HtmlCompat.fromHtml(
                "Akun ini juga dapat meng-akses dashboard di link <font color=\"#3b8ef3\"><b>dashboard.sample.example</b></font> untuk melihat fitur-fitur yang lebih lengkap melalui Laptop atau komputer Kamu.",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Unlike EditItemDialog, the callback runs before the dialog is dismissed.
            binding.btnOk.setOnSingleClickListener {
                attr.onButtonConfirmClick?.invoke()
                dismiss()
            }
        }
    }
}
