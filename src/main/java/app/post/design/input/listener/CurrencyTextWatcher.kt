package app.post.design.input.listener

import android.text.Editable
import android.text.TextWatcher
import app.post.design.input.CurrencyEditText

/**
 * Keeps a CurrencyEditText formatted while it is typed in: the digits typed are read as minor
 * units into rawValue and the field is rewritten with the formatted amount, cursor at the end.
 * An emptied field stays empty so its hint shows.
 */
open class CurrencyTextWatcher(val editText: CurrencyEditText) : TextWatcher {

    private var ignoreIteration = false
    private var lastGoodInput = ""

    /**
     * Writes the formatted amount into the field.
     */
    open fun setDisplayText(textToDisplay: String) {
        editText.setText(textToDisplay)
        setLastGoodInput(textToDisplay)
    }

    fun setLastGoodInput(input: String) {
        lastGoodInput = input
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // The setText calls below come back here; those passes are skipped.
        if (ignoreIteration) return
        ignoreIteration = true
        try {
            val text = editable?.toString().orEmpty()
            val digits = text.replace("[^\\d]".toRegex(), "")
            if (digits.isEmpty()) {
                editText.rawValue = 0L
                lastGoodInput = ""
                if (text.isNotEmpty()) editText.setText("")
                return
            }
            val value = digits.toLongOrNull()
            if (value == null) {
                // Too many digits for a Long: the last accepted text comes back.
                editText.setText(lastGoodInput)
            } else {
                val negative = editText.areNegativeValuesAllowed() && text.contains("-")
                editText.rawValue = if (negative) -value else value
                setDisplayText(editText.formatCurrency(editText.rawValue.toString()))
            }
            editText.setSelection(editText.text?.length ?: 0)
        } finally {
            ignoreIteration = false
        }
    }
}
