/*
 * The text-view counterpart of the image keypad button. On XML inflation it reads the same
 * input_action integer and also sets its starting enabled state from initial_enabled.
 */
package app.post.design.keyboard.keypad

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.post.design.R
import app.post.design.ext.getValue

class KeypadTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Stays 0 when built without an AttributeSet. From XML it becomes input_action, or NO_ACTION
     * (-1) if the attribute is absent.
     */
    var action: Int = 0

    init {
        attrs?.let {
            it.getValue(
                context,
                R.styleable.KeypadButton
            ) {typedArray ->
                action = typedArray.getInt(
                    R.styleable.KeypadButton_input_action,
                    NO_ACTION
                )

                // Defaults to enabled when initial_enabled is omitted. It is applied only on XML
                // inflation, so buttons built in code keep the view's own default.
                isEnabled = typedArray.getBoolean(
                    R.styleable.KeypadButton_initial_enabled,
                    true
                )
            }
        }
    }

    companion object {
        const val NO_ACTION = -1
    }
}
