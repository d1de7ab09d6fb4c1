/*
 * Shows a no-title dialog about a connection to a named printer. getInstance sets the name and
 * tablet flag before the dialog is shown. onCreate formats the name into a string resource and
 * renders the result as HTML. The close and OK buttons only dismiss the dialog.
 */
package app.post.design.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import app.post.design.R
import app.post.design.databinding.DialogPrinterConnectionBinding
import app.post.design.ext.setOnSingleClickListener

class PrinterConnectionDialog(context: Context) : Dialog(context) {

    private var isTablet: Boolean? = null
    /**
     * Stays empty if the dialog is built with the constructor instead of getInstance.
     */
    private var printerName: String = ""

    companion object {

        fun getInstance(
            context: Context,
            isTablet: Boolean = false,
            printerName: String
        ): PrinterConnectionDialog {
            val dialog = PrinterConnectionDialog(context)
            dialog.printerName = printerName
            dialog.isTablet = isTablet
            return dialog
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogPrinterConnectionBinding.inflate(layoutInflater)

        // Must come before setContentView, as window features cannot be requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // settings
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        if(isTablet == true){
            window?.attributes?.width = 700
        }

        // The name fills the format placeholder first, then the whole result is parsed as HTML, so
        // tags in the resource text are styled.
        binding.tvDesc.text = HtmlCompat.fromHtml(
            String.format(context.resources.getString(R.string.desc_printer_connection_dialog), printerName),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.ibClose.setOnSingleClickListener {
            this.dismiss()
        }

        binding.btnOk.setOnSingleClickListener {
            this.dismiss()
        }
    }
}
