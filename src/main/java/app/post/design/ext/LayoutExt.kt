/*
 * Small view helpers: reading styled attributes with guaranteed recycling, inflating a layout into
 * a ViewGroup, and switching a view's visibility.
 */
package app.post.design.ext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun AttributeSet.getValue(
    context: Context, attrs: IntArray, func: (TypedArray) -> Unit
) {
    val array = context.obtainStyledAttributes(this, attrs)
    try {
        func(array)
    } finally {
        array.recycle()
    }
}

/**
 * Extension function that Takes a layoutRes vales and inflate to the ViewGroup by following
 * attachToRoot value
 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Unlike invisible, GONE also gives up the view's space in layout.
 */
fun View.gone() {
    visibility = View.GONE
}
