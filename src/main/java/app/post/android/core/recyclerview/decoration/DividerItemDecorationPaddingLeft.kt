/*
 * Draws a divider under every visible RecyclerView row, indented on the left by an optional Rect
 * and otherwise by the list's padding. The drawable is resolved once in the constructor, from the
 * argument or the theme's listDivider, and onDrawOver paints it above the rows through
 * drawVertical.
 */
package app.post.android.core.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.belviria.kit.util.TimberUtil

class DividerItemDecorationPaddingLeft(context: Context, private var divider: Drawable? = null, private val padding: Rect? = null) :
    RecyclerView.ItemDecoration() {

    init {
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
        val left = padding?.run { left } ?: kotlin.run { parent.paddingLeft }
        // Only padding.left is read; the right edge always follows the parent's paddingRight, so a
        // width of 1080 with paddingRight 16 ends every divider at 1064.
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // There is no child-count check here, so even a single row gets a divider, placed at its
        // bottom plus its bottom margin.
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


    companion object {
        private const val TAG = "DividerItemWithPadding"
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
