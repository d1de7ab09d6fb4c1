/*
 * Builds a color filter that renders drawn content in grayscale by setting saturation to zero.
 */
@file:JvmName("ColorExtKt")

package app.post.android.core.extension

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

fun grayScaleColorFilter(): ColorFilter {
    val matrix = ColorMatrix().apply {
        setSaturation(0f)
    }
    return ColorMatrixColorFilter(matrix)
}
