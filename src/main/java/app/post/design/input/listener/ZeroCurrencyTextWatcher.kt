/*
 * Shows the formatted text unchanged, zero included, and records it as the last good input.
 */
package app.post.design.input.listener

import app.post.design.input.ZeroCurrencyEditText

class ZeroCurrencyTextWatcher(editText: ZeroCurrencyEditText) : CurrencyTextWatcher(editText) {

    override fun setDisplayText(textToDisplay: String) {
        editText.setText(textToDisplay)
        setLastGoodInput(textToDisplay)
    }
}
