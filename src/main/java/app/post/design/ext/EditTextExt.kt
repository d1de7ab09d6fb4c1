/*
 * Turns a raw digit string into a locale currency string, treating the digits as minor units, and
 * links a tap on an EditText's right-hand drawable to a callback. formatCurrencyText picks the
 * fraction digits and a DecimalFormat, falling back to a default locale, then lets an optional
 * hook rewrite the result. formatCurrencyWithSpacing uses that hook to put a space after the
 * currency symbol.
 */
package app.post.design.ext

import android.view.MotionEvent
import android.widget.EditText
import com.belviria.kit.extension.orZero
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun formatCurrencyWithSpacing(
    value: String,
    locale: Locale?,
    defaultLocale: Locale = Locale.US,
    decimalDigits: Int? = null
): String {
    return formatCurrencyText(value, locale, defaultLocale, decimalDigits) { finalValue, symbol ->
        finalValue.replace(symbol, "$symbol ")
    }
}


fun formatCurrencyText(
    value: String,
    locale: Locale?,
    defaultLocale: Locale = Locale.US,
    decimalDigits: Int? = null,
    customFormatting: ((finalValue: String, currencySymbol: String) -> String?)? = null
): String {
    // A lone minus is returned unchanged instead of being formatted as zero.
    if (value == "-") return value
    // An explicit decimalDigits wins; otherwise the currency's default fraction digits are used,
    // with defaultLocale's used when the lookup throws (a null locale, or a locale with no
    // country).
    val fraction = decimalDigits ?: try {
        Currency.getInstance(locale).defaultFractionDigits
    } catch (e: Exception) {
        e.printStackTrace()
        Currency.getInstance(defaultLocale).defaultFractionDigits
    }

    // If the lookup or the cast to DecimalFormat throws, defaultLocale is tried next, then US.
    val format = try {
        NumberFormat.getCurrencyInstance(locale) as DecimalFormat
    } catch (e: Exception) {
        try {
            NumberFormat.getCurrencyInstance(defaultLocale) as DecimalFormat
        } catch (e1: Exception) {
            e.printStackTrace()
            NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
        }
    }

    // A minus anywhere in the text makes the amount negative; every other non-digit is dropped
    // below.
    val isNegative = value.contains("-")
    // Digits are minor units: with fraction 2, "5" pads to "05" and becomes ".05" (0.05), and
    // "1234" becomes "12.34". With fraction 0, "7" becomes "7." (7.0).
    val decimalText = value.replace("[^\\d]".toRegex(), "").let {
        if (it.isEmpty()) "0" else it
    }.let {
        if (it.length > fraction) it
        else String.format("%" + fraction + "s", it).replace(' ', '0')
    }.let {
        StringBuilder(it).insert(it.length - fraction, ".").toString()
    }
    val amount = decimalText.toDouble() * if (isNegative) -1 else 1
    // Only the minimum is set, so zeros are shown up to the chosen precision, e.g. 12.30.
    format.minimumFractionDigits = fraction
    val finalValue = format.format(amount)

    // The hook receives the formatted text and the format's currency symbol; if it returns null,
    // the default text is kept.
    customFormatting?.also {
        val decimalFormatSymbols: DecimalFormatSymbols = format.decimalFormatSymbols
        val currencySymbol: String = decimalFormatSymbols.currencySymbol
        customFormatting(finalValue, currencySymbol)?.also {
            return it
        }
    }

    return finalValue
}

fun EditText.setOnDrawableClick(onClick: () -> Unit) {
    try {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableList = this.compoundDrawables
                if (!drawableList.isNullOrEmpty()) {
                    // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                    // right drawable. A tap counts when x falls within that drawable's width of
                    // the right edge.
                    if (event.x >= (width - (drawableList[2]?.bounds?.width().orZero()))) {
                        onClick()
                        hideKeyboard()
                        // Consumes the up event once the callback has run and the keyboard is
                        // hidden.
                        return@setOnTouchListener true
                    }
                }
            }
            // Other events return false, so the EditText keeps its normal touch handling.
            false
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
