/*
 * Shows a non-cancelable dialog that asks for a reason in a text field and offers suggestion rows
 * which append their text to that field. The confirm button is enabled only while the trimmed
 * reason passes isValidText. Confirm hands the trimmed reason to the model's onConfirm and closes
 * the dialog, and cancel just closes it. All texts, the optional label and info box, and both
 * button actions come from the RefundDialogModel stored by getInstance.
 */
package app.post.design.refund

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import androidx.core.text.HtmlCompat
import app.post.design.R
import app.post.design.databinding.DialogRefundBinding
import app.post.design.ext.gone
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setBgColorRes
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showKeyboard
import app.post.design.ext.visible
import app.post.design.refund.model.RefundDialogModel
import com.belviria.kit.extension.isValidRes
import com.belviria.kit.extension.isValidText

class RefundDialog(context: Context) : Dialog(context) {

    companion object {

        /**
         * The attribute is stored before onCreate runs. A dialog built with the plain constructor
         * keeps a null attribute, so onCreate skips its whole let block and sets no texts or
         * button listeners.
         */
        fun getInstance(
            context: Context,
            attribute: RefundDialogModel
        ): RefundDialog {
            val dialog = RefundDialog(context)
            dialog.dialogAttribute = attribute
            return dialog
        }

    }

    private var dialogAttribute: RefundDialogModel? = null

    private var adapter: RefundDialogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRefundBinding.inflate(layoutInflater)
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back presses and outside taps no longer close the dialog, so only the two buttons call
        // dismiss.
        setCancelable(false)

        adapter = RefundDialogAdapter()

        binding.run {
            etReason.requestFocus().also {
                etReason.showKeyboard()
            }
            etReason.hint = context.getString(R.string.dialog_refund_hint)

            rvDialogRefundSuggest.adapter = adapter
            // Each tapped suggestion is appended after a space. For example, the text Damaged plus
            // the suggestion Late becomes Damaged Late. The append also fires the watcher below.
            adapter?.onClick = {
                etReason.text?.append(" ${it}")
            }

            etReason.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only input is trimmed before the check, so it can't enable the
                    // button. The enabled flag and the colour follow the same result.
                    val isReasonValid = etReason.text.toString().trim().isValidText()
                    btnConfirm.isEnabled = isReasonValid
                    btnConfirm.setBgColorRes(
                        if (isReasonValid) R.color.red else R.color.black12
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

            })

            dialogAttribute?.let { attr ->
                adapter?.list = attr.listSuggestion
                tvTitleDialog.setText(context.getString(attr.title))
                tvDesc.setText(
                    context.getString(attr.desc)
                )
                // The label text is replaced only when its resource id passes isValidRes.
                if (attr.titleEditText.isValidRes()) labelReasonRefund.setText(context.getString(attr.titleEditText))
                // Without a valid text id the info box is hidden. Otherwise its text is rendered
                // as legacy-mode HTML on the given background colour.
                if (attr.infoBoxText.isValidRes()) {
                    labelInfo.visible()
                    labelInfo.setBgColorRes(attr.infoBoxColor)
                    labelInfo.setText(
                        HtmlCompat.fromHtml(context.getString(attr.infoBoxText), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                } else labelInfo.gone()
                btnCancel.setText(context.getString(attr.buttonCancel))
                btnConfirm.setText(context.getString(attr.buttonOK))
                btnConfirm.setOnSingleClickListener {
                    etReason.hideKeyboard()
                    // The callback runs before dismiss, while the dialog is still showing.
                    attr.onConfirm(
                        etReason.text.toString().trim()
                    )
                    dismiss()
                }
                btnCancel.setOnSingleClickListener {
                    etReason.hideKeyboard()
                    dismiss()
                }
            }
        }

    }


}
