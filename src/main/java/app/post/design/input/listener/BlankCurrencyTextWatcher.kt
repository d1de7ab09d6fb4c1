/*
 * Empties the field when the raw value is zero; otherwise shows the formatted text, or only its
 * last space-separated piece when clearing is on.
 */
package app.post.design.input.listener

import app.post.design.input.BlankCurrencyEditText

class BlankCurrencyTextWatcher(
    val etText: BlankCurrencyEditText
) : CurrencyTextWatcher(etText) {

    override fun setDisplayText(textToDisplay: String) {
        if (editText.rawValue == 0L) {
            editText.setText("")
        } else {
            if (etText.isClearCurrency()) {
                // An input such as "USD 1,000" becomes "1,000".
                val currencyValue = textToDisplay.split(" ").lastOrNull() ?: ""
                editText.setText(currencyValue)
            } else {
                editText.setText(textToDisplay)
            }
            setLastGoodInput(textToDisplay)
        }
    }
}
