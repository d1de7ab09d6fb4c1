/*
 * Asks the user why they are deleting their account, offering three fixed radio options and a
 * fourth option backed by a free-text field, then passes the chosen text to a callback. Checking a
 * fixed option hides the field and enables OK. Checking the fourth option shows and focuses the
 * field, and from then on validateButtonState decides whether OK is enabled, rechecking on every
 * text change. getInstance stores the tablet flag and callback, which onCreate reads on the first
 * show().
 */
package app.post.design.delete_account

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import app.post.design.R
import app.post.design.databinding.DialogDeleteAccountConfirmBinding
import app.post.design.ext.gone
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showKeyboard
import app.post.design.ext.visible

class DeleteAccountConfirmDialog(context: Context) : Dialog(context) {

    private val binding: DialogDeleteAccountConfirmBinding = DialogDeleteAccountConfirmBinding.inflate(LayoutInflater.from(context))

    private var isTablet: Boolean? = null
    /**
     * Receives either the checked radio button's label or the trimmed-length-checked free text as
     * typed, untrimmed.
     */
    private var onConfirm: ((data: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)

        if (isTablet == true) {
            window?.attributes?.width = 700
        }

        // Touching the free-text field selects its radio option and lets the field handle the event
        binding.etNote4.setOnTouchListener { view, motionEvent ->
            binding.rbNote4.isChecked = true
            false
        }

        // Revalidates after every edit, so OK tracks the typed length while the fourth option is
        // checked.
        binding.etNote4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateButtonState()
            }
        })

        // i is the id of the newly checked button.
        binding.rgNote.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rb_note4) {
                binding.etNote4.visible()
                binding.etNote4.showKeyboard()
                binding.etNote4.requestFocus()
                validateButtonState()
            } else {
                binding.etNote4.gone()
                binding.etNote4.hideKeyboard()
                // Enables OK again, which the length check may have disabled. Typed text stays in
                // the hidden field and is only used if the fourth option is checked again.
                binding.btnOk.isEnabled = true
            }
        }

        binding.btnOk.setOnSingleClickListener {
            dismiss()
            // The selection is read after dismiss(). If no button is checked, the callback gets an
            // empty string.
            val inputData = when (binding.rgNote.checkedRadioButtonId) {
                R.id.rb_note1 -> binding.rbNote1.text.toString()
                R.id.rb_note2 -> binding.rbNote2.text.toString()
                R.id.rb_note3 -> binding.rbNote3.text.toString()
                R.id.rb_note4 -> binding.etNote4.text.toString()
                else -> ""
            }
            onConfirm?.invoke(inputData)
        }

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
    }

    // A custom reason must have at least 30 non-blank-trimmed characters
    private fun validateButtonState() {
        // For example, 31 characters with one leading and one trailing space trim to 29, so OK
        // stays disabled.
        val isValid = binding.etNote4.text.toString().trim().length >= 30
        binding.btnOk.isEnabled = isValid
    }

    companion object {
        fun getInstance(context: Context, isTablet: Boolean = false, onConfirm: ((data: String) -> Unit)? = null): DeleteAccountConfirmDialog {
            return DeleteAccountConfirmDialog(context).apply {
                this.isTablet = isTablet
                this.onConfirm = onConfirm
            }
        }
    }

}
