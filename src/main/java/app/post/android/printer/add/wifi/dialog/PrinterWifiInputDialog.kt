/*
 * Shows a dialog with four fields for an IPv4 address and returns the result through the entity's
 * onClose callback. getInstance sets attr and isTablet, and onCreate reads isTablet once when it
 * runs. Typing a third character moves focus forward, but only if the next field is empty.
 * Clearing a field moves focus back, and the keyboard's Done action steps forward, while the last
 * field hides the keyboard instead. OK joins the four fields with dots; close and cancel report an
 * empty string.
 */
package app.post.android.printer.add.wifi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.DialogPrinterWifiInputBinding
import app.post.android.printer.add.wifi.dialog.entity.DialogWifiInputEntity
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setOnSingleClickListener

class PrinterWifiInputDialog(
        context: Context
) : Dialog(context) {

    private val binding = DialogPrinterWifiInputBinding.inflate(
            LayoutInflater.from(context)
    )

    /**
     * Null until getInstance sets it. While it is null, button taps only dismiss the dialog.
     */
    private var attr: DialogWifiInputEntity? = null
    /**
     * Read once in onCreate, so setting it after creation does not change the width.
     */
    private var isTablet: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background means only the layout's own drawing is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // An outside tap does not close the dialog; the three buttons are the paths that call
        // onClose.
        setCanceledOnTouchOutside(false)

        if (isTablet == true) {
            // Tablet only: a fixed width replaces the MATCH_PARENT width set above.
            window?.attributes?.width = 700
        }

        // binding
        binding.etIp1.afterTextChanged {
            // A length above 2 means a third digit, e.g. "192" moves focus to the second field. If
            // the next field already has text, focus stays here so editing does not jump.
            if (binding.etIp1.text.toString().length > 2 && binding.etIp2.text.toString().isEmpty()) {
                binding.etIp2.requestFocus()
            }
        }

        binding.etIp1.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etIp2.requestFocus()
            }
            // Returning false leaves the action unconsumed, so the default handling still runs.
            false
        }

        binding.etIp2.afterTextChanged {
            if (binding.etIp2.text.toString().length > 2 && binding.etIp3.text.toString().isEmpty()) {
                binding.etIp3.requestFocus()
            }

            // Deleting field 2 down to empty returns focus to field 1 when field 1 has text.
            if (binding.etIp2.text.toString().isEmpty() && binding.etIp1.text.toString().isNotEmpty()) {
                binding.etIp1.requestFocus()
            }
        }

        binding.etIp2.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etIp3.requestFocus()
            }
            false
        }

        binding.etIp3.afterTextChanged {
            if (binding.etIp3.text.toString().length > 2 && binding.etIp4.text.toString().isEmpty()) {
                binding.etIp4.requestFocus()
            }

            if (binding.etIp3.text.toString().isEmpty() && binding.etIp2.text.toString().isNotEmpty()) {
                binding.etIp2.requestFocus()
            }
        }

        binding.etIp3.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etIp4.requestFocus()
            }
            false
        }

        binding.etIp4.afterTextChanged {
            // The fourth field has no next field, so a third character hides the keyboard instead.
            if (binding.etIp4.text.toString().length > 2) {
                binding.etIp4.hideKeyboard()
            }

            if (binding.etIp4.text.toString().isEmpty() && binding.etIp3.text.toString().isNotEmpty()) {
                binding.etIp3.requestFocus()
            }
        }

        binding.etIp4.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etIp4.hideKeyboard()
            }
            false
        }

        binding.btnOk.setOnSingleClickListener {
            dismiss()
            attr?.onClose?.invoke(
                    "${binding.etIp1.text}.${binding.etIp2.text}.${binding.etIp3.text}.${binding.etIp4.text}")
        }

        binding.ivClose.setOnSingleClickListener {
            dismiss()
            // The empty string tells the caller the dialog was closed without an address.
            attr?.onClose?.invoke("")
        }

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
            attr?.onClose?.invoke("")
        }
    }



    companion object {


        /**
         * isTablet defaults to false, while attr must always be passed.
         */
        fun getInstance(context: Context, isTablet: Boolean = false, attr: DialogWifiInputEntity): PrinterWifiInputDialog {
            return PrinterWifiInputDialog(context).apply {
                this.attr = attr
                this.isTablet = isTablet
            }
        }
    }
}
