package app.post.design.input

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import app.post.design.input.listener.ZeroCurrencyTextWatcher

/**
 * Currency field that keeps showing a formatted zero, where BlankCurrencyEditText shows nothing.
 */
class ZeroCurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : CurrencyEditText(context, attrs) {

    override fun getTextWatcher(): TextWatcher {
        return ZeroCurrencyTextWatcher(this)
    }
}
