/*
 * Draws a segmented progress bar as a row of count equal bars with 20px gaps, at the bottom of the
 * view. Segments up to and including currentPosition use the primary colour, and later segments
 * are translucent black. count comes from the CustomProgress_count attribute at construction, and
 * setCurrentPage moves the highlight. After each draw, drawProgress calls postInvalidate, so
 * another frame is requested.
 */
package app.post.design.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.post.design.R

class CustomProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var myCanvas: Canvas? = null

    var currentPosition = 0

    var count = 0

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomProgress,
            0, 0
        )
        try {
            // Defaults to 0 when the attribute is absent, which makes the draw loop run zero
            // times.
            count = typedArray.getInteger(R.styleable.CustomProgress_count, 0)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // drawProgress draws through this stored canvas, so it only paints when called from
        // onDraw.
        myCanvas = canvas
        drawProgress(count, currentPosition)
    }

    private fun drawProgress(counts: Int, currentPosition: Int) {
        val left = 0

        // Subtracts the gaps and splits the rest evenly: a width of 320 with 4 segments gives (320
        // - 60) / 4 = 65 per segment.
        val widthItem = (width - (counts - 1) * 20f) / counts

        val padding = context.resources.getDimension(R.dimen.padding1x)

        var leftNew = left
        for (i in 0..counts.minus(1)) {
            val paint = Paint()
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 5f
            // The test is strict, so index currentPosition itself is still highlighted.
            if (i > currentPosition) paint.color =
                Color.parseColor("#1e000000") else paint.color = ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )


            // Each bar spans from 30px above the bottom down to padding1x above it.
            val rect =
                Rect(
                    leftNew, (height - 30), (leftNew + widthItem).toInt(), (height - padding.toInt())
                )
            myCanvas?.drawRect(rect, paint)
            // The next segment starts 20px after the truncated right edge of this one.
            leftNew = 20f.toInt() + (leftNew + widthItem).toInt()
        }
        postInvalidate()
    }

    fun setCurrentPage(pageId: Int) {
        currentPosition = pageId
        invalidate()
    }
}
