package app.post.design.input

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import app.post.design.ext.formatCurrencyWithSpacing
import app.post.design.input.listener.CurrencyTextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.util.Currency
import java.util.Locale

open class CurrencyEditText constructor(
    context: Context,
    attrs: AttributeSet
) : TextInputEditText(context, attrs) {

    var rawValue = 0L
    /**
     * Declared above init, so it is already set when retrieveLocale falls back to it during
     * construction.
     */
    var defaultLocale = Locale.US

    private var currentLocale: Locale? = null

    private var allowNegativeValues = false
    var decimalDigits: Int = 0
        private set

    var locale: Locale?
        get() = currentLocale
        set(value) {
            currentLocale = value
            // Only re-renders rawValue; unlike configureViewForLocale, decimalDigits keeps its old
            // value.
            refreshView()
        }

    init {
        setInputType(InputType.TYPE_CLASS_NUMBER)
        currentLocale = retrieveLocale()
        // The non-null assertion holds because retrieveLocale never returns null.
        decimalDigits = getCurrencyForLocale(currentLocale!!).defaultFractionDigits

        // getTextWatcher is open and called during construction, so subclass overrides run before
        // the subclass's own properties are initialized.
        addTextChangedListener(getTextWatcher())
    }

    protected open fun getTextWatcher(): TextWatcher {
        return CurrencyTextWatcher(this)
    }

    fun setAllowNegativeValues(negativeValuesAllowed: Boolean) {
        allowNegativeValues = negativeValuesAllowed
    }

    fun areNegativeValuesAllowed(): Boolean {
        return allowNegativeValues
    }

    open fun setValue(value: Long) {
        setText(format(value))
    }

    @Throws(IllegalArgumentException::class)
    open fun setDecimalDigits(digits: Int) {
        // Accepts 0 through 340 inclusive; out of range throws and leaves decimalDigits unchanged.
        if (digits < 0 || digits > 340) {
            throw IllegalArgumentException("Decimal Digit value must be between 0 and 340")
        }
        decimalDigits = digits

        refreshView()
    }

    fun configureViewForLocale(locale: Locale) {
        currentLocale = locale
        decimalDigits = getCurrencyForLocale(currentLocale!!).defaultFractionDigits

        refreshView()
    }

    fun formatCurrency(value: String): String {
        return this.format(value)
    }

    fun formatCurrency(rawVal: Long): String {
        return this.format(rawVal)
    }

    /**
     * Updates the view to reflect the value represented in rawValue.
     */
    open fun refreshView() {
        // Renders from rawValue, not from the current text, so text not reflected in rawValue is
        // replaced.
        setText(format(rawValue))
    }

    /**
     * Returns a String representing the current long value stored
     * in the EditText view
     *
     * @param value the current value of the EditText
     * @return the formatted String
     */
    private fun format(value: Long): String {
        return currencyFormatting(value.toString())
    }

    /**
     * Returns a String representing the current long value stored
     * in the EditText view
     *
     * @param value the current value of the EditText
     * @return the formatted String
     */
    private fun format(value: String): String {
        return currencyFormatting(value)
    }

    /**
     * Tries to determine the locale using the current configuration, if that does not work
     * it returns `defaultLocale`.
     *
     * @return the locale for formatting monetary values
     * @see Configuration.locale
     */
    private fun retrieveLocale(): Locale {
        // Any exception reading the configuration falls back to defaultLocale.
        try {
            @Suppress("DEPRECATION")
            return resources.configuration.locale

        } catch (e: Exception) {
            e.printStackTrace()
            return defaultLocale
        }

    }

    /**
     * Gets the currency for `currentLocale`, if something goes wrong then we use the
     * `defaultLocale` to obtain the currency, and `Locale.US` as the last resort.
     *
     * @param currentLocale the Locale to use when determining the currency.
     * @return the currency for the locale.
     */
    private fun getCurrencyForLocale(currentLocale: Locale): Currency {
        return try {
            // Currency.getInstance throws for a locale with no supported country, so this falls
            // back to defaultLocale, then Locale.US.
            Currency.getInstance(currentLocale)
        } catch (e1: Exception) {
            try {
                Currency.getInstance(defaultLocale)
            } catch (e2: Exception) {
                // Only the first failure is printed.
                e1.printStackTrace()
                Currency.getInstance(Locale.US)
            }
        }
    }

    protected open fun currencyFormatting(value: String): String {
        // Subclasses override this to change how every value is rendered.
        return formatCurrencyWithSpacing(value, currentLocale, defaultLocale, decimalDigits)
    }
}
