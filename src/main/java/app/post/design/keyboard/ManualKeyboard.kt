/*
 * Provides an on-screen numeric keypad view that types into a chosen EditText. Construction
 * inflates the layout and gathers the digit, triple-zero and clear keys into one list.
 * attachToEditText wires those keys and the delete key so that each press opens an input
 * connection on the EditText and hands the key's action code to a new
 * ManualKeyboardInputController. The next key is set up through its own setters. Listeners are
 * removed on detach, so attachToEditText must be called again before the keys respond after that.
 */
package app.post.design.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.post.design.R
import app.post.design.databinding.LayoutKeyboardManualInputBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.keyboard.controller.ManualKeyboardInputController
import app.post.design.keyboard.keypad.KeypadImageButton
import app.post.design.keyboard.keypad.KeypadTextButton
import java.util.Locale

class ManualKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Keys that share one click path; the clear key is included, so tapping it sends its own
     * action code.
     */
    private val keyList = mutableListOf<KeypadTextButton>()
    private val nextButton: KeypadTextButton
    private val deleteButton: KeypadImageButton
    private val clearButton: KeypadTextButton

    init {
        val binding = LayoutKeyboardManualInputBinding.inflate(LayoutInflater.from(context), this)

        nextButton = binding.keyTutsActionNext
        deleteButton = binding.keyTutsDelete
        clearButton = binding.keyTutsClear

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.manual_keyboard_height)
        )

        keyList.apply {
            binding.run {
                add(keyTutsOne)
                add(keyTutsTwo)
                add(keyTutsThree)
                add(keyTutsFour)
                add(keyTutsFive)
                add(keyTutsSix)
                add(keyTutsSeven)
                add(keyTutsEight)
                add(keyTutsNine)
                add(keyTutsZero)
                add(keyTutsClear)
                add(keyTutsTripleZero)
            }
        }
    }

    /**
     * A new InputConnection and controller are made for every press, so no cursor or text state
     * carries over between keys; the controller re-reads the text around the cursor each time.
     */
    private fun onInput(et: EditText, action: Int) {
        val inputConnection = et.onCreateInputConnection(EditorInfo())
        ManualKeyboardInputController(inputConnection).onActionClick(action)
    }

    fun attachToEditText(et: EditText) {
        keyList.forEach { button ->
            button.setOnClickListener { onInput(et, button.action) }
        }
        // Delete sits outside keyList because it also has a long press, which sends the clear
        // key's action to empty the field.
        deleteButton.setOnClickListener { onInput(et, deleteButton.action) }
        deleteButton.setOnLongClickListener {
            onInput(et, clearButton.action)
            true
        }
    }

    fun setKeyActionNext(onClick: () -> Unit) {
        nextButton.setOnSingleClickListener { onClick() }
    }

    fun setKeyNextEnabled(enabled: Boolean) {
        nextButton.isEnabled = enabled
    }

    fun setKeyNextText(text: String, upperCase: Boolean) {
        if (upperCase) {
            // Case mapping follows the device's default locale.
            nextButton.text = text.uppercase(Locale.getDefault())
        } else {
            nextButton.text = text
        }
    }

    /**
     * Lets callers run the detach cleanup while the view is still attached.
     */
    fun startOnDetachedFromWindow() {
        onDetachedFromWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyList.forEach { button ->
            button.setOnClickListener(null)
        }
        deleteButton.setOnClickListener(null)
        deleteButton.setOnLongClickListener(null)
        nextButton.setOnClickListener(null)
    }
}
