package app.post.android.core.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts only a decimal number with at most digitsBeforeZero digits before the point and
 * digitsAfterZero after it, e.g. DecimalFilter(3, 2) lets "100.25" through but not "1000" or
 * "1.255". An edit that would break that form is dropped.
 */
class DecimalFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

    private val pattern = Regex("[0-9]{0,$digitsBeforeZero}(\\.[0-9]{0,$digitsAfterZero})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
            source.subSequence(start, end) +
            dest.subSequence(dend, dest.length)
        return if (pattern.matches(result)) null else ""
    }
}
