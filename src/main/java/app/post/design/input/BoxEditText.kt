/*
 * Inflates a layout holding an input field and a length label, then keeps the label in the form
 * "typed / max" by updating it after each text change and whenever setMaxLen changes the maximum.
 */
package app.post.design.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.post.design.R
import app.post.design.ext.inflateView

class BoxEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Must stay above the findViewById initializers below, because property initializers and
        // init blocks run in declaration order and the views exist only after inflation.
        inflateView(R.layout.atom_box_edit_text, true)
    }

    /**
     * Used only as the counter's denominator until setMaxLen installs a length filter; this class
     * sets no filter before that.
     */
    private var maxLength = 255
    val editText: EditText = findViewById(R.id.et_input)
    private val tvLength: TextView = findViewById(R.id.tv_length)

    init {
        tvLength.text = textLength(editText.text.toString().length)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do Nothing
            }

            override fun afterTextChanged(p0: Editable?) = p0.toString().run {
                tvLength.text = textLength(length)
            }
        })
    }

    fun setHint(text: String) {
        editText.hint = text
    }

    fun setHintColor(color: Int) {
        editText.setHintTextColor(color)
    }

    fun setMaxLen(maxLength: Int) {
        this.maxLength = maxLength
        // Assigning the array replaces every filter already on the field, not just an earlier
        // length filter.
        editText.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
        tvLength.text = textLength(editText.text.toString().length)
    }

    private fun textLength(inputLength: Int) = "$inputLength / $maxLength"
}
