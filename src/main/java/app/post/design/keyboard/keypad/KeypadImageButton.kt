/*
 * An image view that holds an integer keypad action. When it is inflated from XML, the action is
 * read from the input_action attribute of the KeypadButton styleable. Callers can read or reassign
 * the action afterwards.
 */
package app.post.design.keyboard.keypad

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.post.design.R
import app.post.design.ext.getValue

class KeypadImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Stays 0 when built in code without an AttributeSet. From XML it becomes input_action, or
     * NO_ACTION (-1) if the attribute is absent.
     */
    var action: Int = 0

    init {
        attrs?.let {
            it.getValue(
                context,
                R.styleable.KeypadButton
            ) { typedArray ->
                action = typedArray.getInt(
                    R.styleable.KeypadButton_input_action,
                    NO_ACTION
                )
            }
        }
    }

    companion object {
        const val NO_ACTION = -1
    }
}
