/*
 * Inflates a layout with an input field and a counter label, and keeps the label showing "typed /
 * max" by refreshing it after every edit and on every change of the maximum.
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

class EditextTextWithCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Inflation runs first because the property initializers below look up views in the
        // inflated layout, and Kotlin runs initializers in declaration order.
        inflateView(R.layout.edittext_with_counter, true)
    }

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
        editText.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
        // Refreshed here because the watcher fires only on text edits; for example, 12 typed
        // characters with a new maximum of 50 show "12 / 50".
        tvLength.text = textLength(editText.text.toString().length)
    }

    private fun textLength(inputLength: Int) = "$inputLength / $maxLength"
}
