// Stand-in for BubbleShowCase (BubbleShowCase-Android, not served here): dims the screen and shows
// the title and description in a bubble beside the target view (on the side the arrow points from);
// taps on the target, the bubble, its close mark or the dim go to the listener.
package com.elconfidencial.bubbleshowcase

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class BubbleShowCase internal constructor(private val builder: BubbleShowCaseBuilder) {

    enum class ArrowPosition { LEFT, RIGHT, TOP, BOTTOM }

    private var overlay: FrameLayout? = null

    internal fun show() {
        val activity = builder.activity
        val root = activity.window.decorView as ViewGroup
        val listener = builder.listener
        val overlay = FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(150, 0, 0, 0))
            setOnClickListener { listener?.onBackgroundDimClick(this@BubbleShowCase) }
        }
        val textColor = if (builder.textColorResId != 0) activity.getColor(builder.textColorResId) else Color.BLACK
        val bubble = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            val padding = dp(12)
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(if (builder.backgroundColorResId != 0) activity.getColor(builder.backgroundColorResId) else Color.WHITE)
            setOnClickListener { listener?.onBubbleClick(this@BubbleShowCase) }
            if (!builder.closeActionDisabled) addView(TextView(activity).apply {
                text = "✕"
                setTextColor(textColor)
                gravity = Gravity.END
                setOnClickListener { listener?.onCloseActionImageClick(this@BubbleShowCase) }
            })
            addView(TextView(activity).apply {
                text = builder.title
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize.toFloat())
            })
            if (builder.description.isNotEmpty()) addView(TextView(activity).apply {
                text = builder.description
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.descriptionTextSize.toFloat())
            })
        }
        val target = builder.targetView
        // The library shows an image of the target above the dim so it stands out. Here the tap
        // area is an empty view, so the target stays dimmed under the overlay.
        val targetArea = View(activity).apply {
            setOnClickListener { listener?.onTargetClick(this@BubbleShowCase) }
        }
        overlay.addView(targetArea, FrameLayout.LayoutParams(0, 0))
        overlay.addView(bubble, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.overlay = overlay
        if (target != null) overlay.post { place(overlay, target, targetArea, bubble) }
    }

    /** Puts the tap area on the target and the bubble beside it, within the overlay. */
    private fun place(overlay: FrameLayout, target: View, targetArea: View, bubble: View) {
        val origin = IntArray(2).also { overlay.getLocationInWindow(it) }
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val left = at[0] - origin[0]
        val top = at[1] - origin[1]
        targetArea.layoutParams = FrameLayout.LayoutParams(target.width, target.height).apply {
            leftMargin = left
            topMargin = top
        }
        val gap = dp(8)
        bubble.layoutParams = (bubble.layoutParams as FrameLayout.LayoutParams).apply {
            // The library draws an arrow from the bubble to the target. This stub draws none and
            // only moves a plain box beside the target by margins.
            when (builder.arrowPosition) {
                ArrowPosition.LEFT -> { leftMargin = left + target.width + gap; topMargin = top }
                ArrowPosition.RIGHT -> { gravity = Gravity.END; rightMargin = overlay.width - left + gap; topMargin = top }
                ArrowPosition.BOTTOM -> { gravity = Gravity.BOTTOM; leftMargin = left; bottomMargin = overlay.height - top + gap }
                else -> { leftMargin = left; topMargin = top + target.height + gap }
            }
        }
    }

    private fun dp(value: Int) = (value * builder.activity.resources.displayMetrics.density).toInt()

    fun dismiss() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }
}
