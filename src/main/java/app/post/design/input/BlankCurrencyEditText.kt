/*
 * Currency field whose watcher blanks the text at a zero raw value and can strip the currency
 * part; setValue and refreshView do nothing here.
 */
package app.post.design.input

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import app.post.design.input.listener.BlankCurrencyTextWatcher

class BlankCurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : CurrencyEditText(context, attrs) {

    /**
     * Read by BlankCurrencyTextWatcher through isClearCurrency to choose between the full
     * formatted text and its last part.
     */
    private var withCurrency = false

    fun clearCurrencyFormat(value: Boolean) {
        withCurrency = value
    }

    fun isClearCurrency() = withCurrency

    override fun getTextWatcher(): TextWatcher {
        return BlankCurrencyTextWatcher(this)
    }

    // Overrides to no-op
    override fun setValue(value: Long) {}

    override fun refreshView() {}

}
