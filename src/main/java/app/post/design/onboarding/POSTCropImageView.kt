/*
 * Scales the drawable so it covers the padded view area, crops whatever overflows, and positions
 * the visible window with two fractions from 0 to 1. The constructor switches to a matrix scale
 * type. Every size change, image change or offset change then recomputes the matrix from the
 * current view size, drawable size and stored fractions.
 */
package app.post.design.onboarding

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class POSTCropImageView : AppCompatImageView {
  /**
   * Share of the overflowing width that is skipped on the left: 0 shows the left edge, 1 the right
   * edge and 0.5 centres it; the vertical field works the same way from the top.
   */
  private var mHorizontalOffsetPercent = 0.5f
  private var mVerticalOffsetPercent = 0.5f

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
  ) : super(context, attrs, defStyle) {
    // The image matrix set in applyCropOffset only takes effect with the MATRIX scale type.
    scaleType = ScaleType.MATRIX
  }

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  override fun onSizeChanged(
    w: Int,
    h: Int,
    oldw: Int,
    oldh: Int,
  ) {
    super.onSizeChanged(w, h, oldw, oldh)
    applyCropOffset()
  }

  override fun setImageDrawable(drawable: Drawable?) {
    super.setImageDrawable(drawable)
    // The crop also depends on the drawable's size, so it is recomputed when the image changes.
    applyCropOffset()
  }

  fun setCropOffset(
    horizontalOffsetPercent: Float,
    verticalOffsetPercent: Float,
  ) {
    // Values outside 0 to 1 throw before anything is stored, so the previous offsets and matrix
    // stay in place.
    if (horizontalOffsetPercent < 0 ||
      verticalOffsetPercent < 0 ||
      horizontalOffsetPercent > 1.0f ||
      verticalOffsetPercent > 1.0f
    ) {
      throw IllegalArgumentException("Offset values must be a float between 0.0 and 1.0")
    }

    mHorizontalOffsetPercent = horizontalOffsetPercent
    mVerticalOffsetPercent = verticalOffsetPercent
    applyCropOffset()
  }

  // Scales the drawable to cover the view and shifts the visible region by the offset percentages.
  private fun applyCropOffset() {
    val matrix: Matrix = imageMatrix
    val viewWidth: Float = (width - paddingLeft - paddingRight).toFloat()
    val viewHeight: Float = (height - paddingTop - paddingBottom).toFloat()
    val drawable: Drawable? = drawable
    val drawableWidth = drawable?.intrinsicWidth ?: 0
    val drawableHeight = drawable?.intrinsicHeight ?: 0

    val imageWidth: Float
    val imageHeight: Float
    // Compares aspect ratios by cross-multiplying; for a 200x100 drawable in a 100x100 view,
    // 200*100 > 100*100, so the source becomes 100x100 of drawable pixels taken from the full
    // height.
    if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
      imageWidth = drawableHeight * viewWidth / viewHeight
      imageHeight = drawableHeight.toFloat()
    } else {
      imageWidth = drawableWidth.toFloat()
      imageHeight = drawableWidth * viewHeight / viewWidth
    }

    // Only the overflow is shifted: in that example left = (200 - 100) * 0.5 = 50 and top = (100 -
    // 100) * 0.5 = 0.
    val top: Float = (drawableHeight - imageHeight) * mVerticalOffsetPercent
    val left: Float = (drawableWidth - imageWidth) * mHorizontalOffsetPercent

    val source = RectF(left, top, imageWidth + left, imageHeight + top)
    val dest =
      RectF(
        0.0f,
        0.0f,
        viewWidth,
        viewHeight,
      )

    // FILL stretches the source rectangle onto the view; because both rectangles have the same
    // aspect ratio, the image is not distorted.
    matrix.setRectToRect(source, dest, Matrix.ScaleToFit.FILL)
    imageMatrix = matrix
  }

  companion object {
    private const val DEFAULT_HORIZONTAL_OFFSET = 0.5f
    private const val DEFAULT_VERTICAL_OFFSET = 0.5f
  }
}
