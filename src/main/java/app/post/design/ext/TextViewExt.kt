package app.post.design.ext

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

fun TextView.setColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Tints the compound drawables (start, top, end, bottom) with the colour.
 */
fun TextView.setDrawableColor(@ColorRes color: Int) {
    TextViewCompat.setCompoundDrawableTintList(
        this, ColorStateList.valueOf(ContextCompat.getColor(context, color))
    )
}
