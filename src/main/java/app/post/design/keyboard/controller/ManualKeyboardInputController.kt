package app.post.design.keyboard.controller

import android.text.TextUtils
import android.view.inputmethod.InputConnection

/**
 * Applies keypad action codes to an InputConnection and keeps a local copy of the text around the
 * cursor in inputText and cursorPosition.
 */
class ManualKeyboardInputController(private val inputConnection: InputConnection) {

    private var cursorPosition = 0
    private var inputText = ""

    /**
     * Every action calls updateInput first, so the local copy matches the field before it is
     * edited.
     */
    private val inputMapper = mapOf<Int, () -> Unit>(
        InputAction.NUM_ZERO to { updateInput(); insertChar("0") },
        InputAction.NUM_ONE to { updateInput(); insertChar("1") },
        InputAction.NUM_TWO to { updateInput(); insertChar("2") },
        InputAction.NUM_THREE to { updateInput(); insertChar("3") },
        InputAction.NUM_FOUR to { updateInput(); insertChar("4") },
        InputAction.NUM_FIVE to { updateInput(); insertChar("5") },
        InputAction.NUM_SIX to { updateInput(); insertChar("6") },
        InputAction.NUM_SEVEN to { updateInput(); insertChar("7") },
        InputAction.NUM_EIGHT to { updateInput(); insertChar("8") },
        InputAction.NUM_NINE to { updateInput(); insertChar("9") },
        InputAction.NUM_TRIPLE_ZERO to { updateInput(); insertChar("000") },
        InputAction.NUM_KEY_CLEAR to { updateInput(); clearAll() },
        InputAction.NUM_KEY_DELETE to { updateInput(); delete() }
    )

    /**
     * This function handles onclick events coming from buttons
     * in the [ManualKeyboard]
     */
    fun onActionClick(action: Int) {
        // Unknown action codes are ignored.
        if (inputMapper.containsKey(action)) {
            inputMapper[action]?.invoke()
        }
    }

    private fun insertChar(input: String) {
        inputConnection.commitText(input, 1)
        // The post-increment compares the old cursor position. At or past the end, the input is
        // appended; otherwise it is inserted at the old position. For example, "12" with the
        // cursor at 1 and input "5" becomes "152" with the cursor at 2.
        inputText = if (cursorPosition++ >= inputText.length) {
            inputText + input
        } else {
            inputText.addCharacter(input, cursorPosition - 1)
        }
    }

    /**
     * Delete button is pressed
     */
    private fun delete() {
        // deleting the selected text if any, else deleting to the left of the cursor
        if (TextUtils.isEmpty(inputConnection.getSelectedText(0)))
            deletePreviousCharacter()
        else
            inputConnection.commitText("", 1)
    }

    private fun deletePreviousCharacter() {
        // do not delete previous character if cursor position is at the beginning of input
        if (cursorPosition == 0) return
        // if there is actual data to delete then delete it
        inputConnection.deleteSurroundingText(1, 0)
        // The pre-decrement moves the cursor left first, then removes the character there. For
        // example, "152" with the cursor at 2 becomes "12" with the cursor at 1.
        inputText = inputText.deleteCharacter(--cursorPosition)
    }

    private fun deleteNextCharacter() {
        // do not delete following character if cursor position is at the end of input
        if (cursorPosition >= inputText.length) return
        // Removes the character right of the cursor; the cursor does not move.
        inputConnection.deleteSurroundingText(0, 1)
        inputText = inputText.deleteCharacter(cursorPosition)
    }

    /**
     * Clear button is pressed
     */
    private fun clearAll() {
        // Each loop step either shortens inputText or lowers cursorPosition, so both loops end.
        // Only the up to 100 characters per side read by updateInput are removed.
        if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
            // delete right side characters first
            while (cursorPosition < inputText.length) {
                deleteNextCharacter()
            }
            // as soon as you are done deleting the right side of the cursor,
            // backtrack and delete left side of the cursor
            while (cursorPosition > 0) {
                deletePreviousCharacter()
            }
        } else {
            inputConnection.commitText("", 1)
        }
    }

    /**
     * keeping track of the data in the edit text. Since the EditText that
     * this Keyboard is bound to can have the cursor in any position, we
     * keep track of it so we know where the cursor position is before
     * inserting any new data.
     */
    private fun updateInput() {
        // read up to 100 characters on each side of the cursor; the cursor
        // position is the length of the text before it
        val dataBeforeCursor = inputConnection.getTextBeforeCursor(100, 0).toString()
        val dataAfterCursor = inputConnection.getTextAfterCursor(100, 0).toString()

        cursorPosition = dataBeforeCursor.length
        inputText = dataBeforeCursor + dataAfterCursor
    }

    /**
     * index must be in 0..length, or substring throws.
     */
    private fun String.addCharacter(addition: String, index: Int): String {
        val before = this.substring(0, index)
        val after = this.substring(index)
        return before + addition + after
    }

    /**
     * index must be below length; the callers' cursor checks ensure this.
     */
    private fun String.deleteCharacter(index: Int): String =
        StringBuilder(this).deleteCharAt(index).toString()

    /**
     * Codes carried by each keypad button's action and used as keys in inputMapper.
     */
    object InputAction {
        /**
         * the numerical representation of key zero.
         */
        const val NUM_ZERO = 0

        /**
         * the numerical representation of key one.
         */
        const val NUM_ONE = 1

        /**
         * the numerical representation of key two.
         */
        const val NUM_TWO = 2

        /**
         * the numerical representation of key three.
         */
        const val NUM_THREE = 3

        /**
         * the numerical representation of key four.
         */
        const val NUM_FOUR = 4

        /**
         * the numerical representation of key five.
         */
        const val NUM_FIVE = 5

        /**
         * the numerical representation of key six.
         */
        const val NUM_SIX = 6

        /**
         * the numerical representation of key seven.
         */
        const val NUM_SEVEN = 7

        /**
         * the numerical representation of key eight.
         */
        const val NUM_EIGHT = 8

        /**
         * the numerical representation of key nine.
         */
        const val NUM_NINE = 9

        /**
         * the numerical representation of key triple zero.
         */
        const val NUM_TRIPLE_ZERO = 10

        /**
         * the numerical representation of key clear.
         */
        const val NUM_KEY_CLEAR = 11

        /**
         * the numerical representation of key delete.
         */
        const val NUM_KEY_DELETE = 12
    }
}
