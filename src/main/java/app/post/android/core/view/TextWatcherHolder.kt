package app.post.android.core.view

import android.text.Editable
import android.widget.TextView

/**
 * Each call adds another watcher and none is removed here, so repeated calls stack callbacks.
 */
fun TextView.afterTextChanged(func: (Editable?) -> Unit) {
    addTextChangedListener(TextWatcherHolder(func, null, null))
}

fun TextView.beforeTextChanged(func: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(TextWatcherHolder(null, func, null))
}

fun TextView.onTextChanged(func: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(TextWatcherHolder(null, null, func))
}
