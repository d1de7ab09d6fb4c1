/*
 * Draws a horizontal divider under each visible RecyclerView row, inset by an optional Rect or
 * else by the list's own padding. The constructor picks the drawable once, from the argument or
 * the theme, and onDrawOver paints it through drawVertical on top of the rows.
 */
package app.post.android.core.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.belviria.kit.util.TimberUtil

class DividerItemDecorationPadding(context: Context, private var divider: Drawable? = null, private val padding: Rect? = null) :
    RecyclerView.ItemDecoration() {

    init {
        // Index 0 below is listDivider, the only attribute requested.
        val a = context.obtainStyledAttributes(ATTRS)

        // Falls back to the theme's list divider when none was passed in
        this.divider = this.divider?.also { this.divider } ?: kotlin.run { a.getDrawable(0) }

        if (this.divider == null) {
            TimberUtil.customLogDebug(
                TAG,
                "@android:attr/listDivider was not set in the theme used for this " + "DividerItemDecorationWithPadding"
            )
        }

        a.recycle()
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        drawVertical(c, parent)
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        // Padding Rect(32, 0, 16, 0) on a 1080-wide list gives left 32 and right 1064; with no
        // Rect, the parent's paddingLeft and paddingRight are used.
        val left = padding?.run { left } ?: kotlin.run { parent.paddingLeft }
        val right = parent.width - (padding?.run { right } ?: kotlin.run { parent.paddingRight })
        val childCount = parent.childCount
        // With zero or one attached child nothing is drawn; from two up, a divider goes under
        // every child, the last one included.
        if (childCount > 1) {
            for (i in 0..childCount - 1) {
                divider?.let { divider ->
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }


    companion object {
        private const val TAG = "DividerItemPadding"
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
