package app.post.android.core.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only text that stays a decimal number with at most digitsBeforeDot digits before
 * the dot and digitsAfterDot after it (for example DecimalFilter(3, 2) allows "100" and "12.5").
 */
class DecimalFilter(
    private val digitsBeforeDot: Int,
    private val digitsAfterDot: Int
) : InputFilter {

    private val pattern = Regex("^\\d{0,$digitsBeforeDot}(\\.\\d{0,$digitsAfterDot})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // null keeps the change; an empty string drops it.
        return if (pattern.matches(result)) null else ""
    }
}
