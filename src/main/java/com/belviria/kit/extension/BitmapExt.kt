/*
 * Extension helpers convert bitmaps to and from Base64 text and resize, stretch or pad them.
 * convertToScaledBitmap reuses resize to keep the aspect ratio, and toPaddingPrintImage chains a
 * one-third downscale with addPadding.
 */
package com.belviria.kit.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import android.content.Context
import androidx.annotation.DrawableRes
import java.io.ByteArrayOutputStream

/**
 * Compresses at quality 100 and Base64-encodes with DEFAULT flags, which include line breaks, and
 * a null receiver gives an empty string.
 */
fun Bitmap?.encodeBase64(format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): String =
    ByteArrayOutputStream().run {
        this@encodeBase64?.let {
            it.compress(format, 100, this)
            Base64.encodeToString(toByteArray(), Base64.DEFAULT)
        }
    } ?: ""

/**
 * The Base64 is decoded before the empty check, so malformed text throws. Empty input returns
 * null, and undecodable image bytes give null from BitmapFactory.
 */
fun String.decodeBase64(): Bitmap? = Base64.decode(this, Base64.DEFAULT).run {
    if (this@decodeBase64.isNotEmpty()) BitmapFactory.decodeByteArray(this, 0, size) else null
}

fun @receiver:DrawableRes Int.convertToScaledBitmap(
    context: Context,
    width: Int = 1000,
    height: Int = 1000
): Bitmap? = try {
    BitmapFactory.decodeResource(
        context.resources,
        this
    ).resize(width, height)
} catch (e: Exception) {
    null
}

/**
 * Takes integer thirds without filtering, then adds 150 px per side: 900×600 → 300×200 → 600×200.
 */
fun Bitmap.toPaddingPrintImage() = Bitmap.createScaledBitmap(
    this,
    width / 3,
    height / 3,
    false
).addPadding(150, 0)

/**
 * Fits the bitmap inside maxWidth×maxHeight keeping its ratio, and may upscale. For 2000×1000 into
 * 1000×1000, ratioBitmap 2 > ratioMax 1, so height = 1000/2, giving 1000×500. Non-positive limits
 * give null.
 */
fun Bitmap.resize(maxWidth: Int, maxHeight: Int): Bitmap? {
    return if (maxHeight > 0 && maxWidth > 0) {
        var width = maxWidth
        var height = maxHeight
        val ratioBitmap: Float = this.width.toFloat() / this.height
        val ratioMax: Float = maxWidth.toFloat() / maxHeight

        if (ratioMax > ratioBitmap) {
            width = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            height = (maxWidth.toFloat() / ratioBitmap).toInt()
        }
        Bitmap.createScaledBitmap(this, width, height, true)
    } else {
        null
    }
}

/**
 * Stretches to exactly width×height, ignoring the aspect ratio, by scaling from the top-left
 * corner with filtering.
 */
fun Bitmap.toScaledBitmap(width: Int = 600, height: Int = 600): Bitmap {
    val scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val ratioX = width.toFloat()/this.width
    val ratioY = height.toFloat()/this.height

    val scaleMatrix = Matrix()
    scaleMatrix.setScale(ratioX, ratioY, 0f, 0f)

    val canvas = Canvas(scaledBitmap)
    canvas.drawBitmap(this, scaleMatrix, Paint(Paint.FILTER_BITMAP_FLAG))
    return scaledBitmap
}

/**
 * Padding is added to both sides horizontally but only once vertically, at the top, and the white
 * fill shows through it.
 */
fun Bitmap.addPadding(paddingX: Int, paddingY: Int): Bitmap {
    val result = Bitmap.createBitmap(width + paddingX + paddingX, height + paddingY, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawARGB(255, 255, 255, 255)
    canvas.drawBitmap(this, paddingX.toFloat(), paddingY.toFloat(), null)
    return result
}
