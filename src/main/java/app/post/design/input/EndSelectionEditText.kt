/*
 * Edit text that moves the cursor to the end of its text on each selection change, so a tap cannot
 * leave it mid-text.
 */
package app.post.design.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.belviria.kit.extension.orZero

class EndSelectionEditText(
    context: Context,
    attr: AttributeSet
) : AppCompatEditText(context, attr) {
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        setSelection(text?.length.orZero())
        super.onSelectionChanged(selStart, selEnd)
    }
}
