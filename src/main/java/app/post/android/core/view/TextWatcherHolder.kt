/*
 * Extension functions that each register a new TextWatcherHolder with just one of the three
 * TextWatcher callbacks filled in. The other two callbacks are left null and do nothing. Each call
 * adds a watcher rather than replacing an earlier one.
 */
package app.post.android.core.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

fun TextView.afterTextChanged(func: (Editable?) -> Unit) {
    addTextChangedListener(TextWatcherHolder(func, null, null))
}

fun TextView.beforeTextChanged(func: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(TextWatcherHolder(null, func, null))
}

fun TextView.onTextChanged(func: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(TextWatcherHolder(null, null, func))
}

/**
 * A TextWatcher that calls whichever of its three callbacks is set.
 */
class TextWatcherHolder(
    private val afterTextChanged: ((Editable?) -> Unit)?,
    private val beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)?,
    private val onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)?
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    /**
     * Arguments follow TextWatcher order. Here before is the replaced length and count the new
     * length, whereas in beforeTextChanged count is the replaced length and after the new one.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }
}
