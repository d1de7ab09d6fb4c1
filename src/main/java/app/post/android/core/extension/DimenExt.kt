/*
 * Context helpers that convert dp, sp and px values to pixels with the current display metrics,
 * load the receipt typeface from assets, and read colours, dimensions, a string and the tablet
 * flag from resources.
 */
package app.post.android.core.extension

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import app.post.android.R

/**
 * On a density of 2.0, dpSize(16f) gives 32f. spSize also applies the user's font scale, and
 * pxSize returns its input unchanged.
 */
fun Context.dpSize(size: Float) = TypedValue.applyDimension(/* unit = */ TypedValue.COMPLEX_UNIT_DIP, /* value = */ size, /* metrics = */ resources.displayMetrics)
fun Context.spSize(size: Float) = TypedValue.applyDimension(/* unit = */ TypedValue.COMPLEX_UNIT_SP, /* value = */ size, /* metrics = */ resources.displayMetrics)
fun Context.pxSize(size: Float) = TypedValue.applyDimension(/* unit = */ TypedValue.COMPLEX_UNIT_PX, /* value = */ size, /* metrics = */ resources.displayMetrics)
/**
 * createFromAsset builds a new Typeface on each call and throws if the asset is missing.
 */
fun Context.typefaceReceipt() = Typeface.createFromAsset(/* mgr = */ assets, /* path = */ "fake_receipt.ttf")

fun Context.fetchColor(@ColorRes resId: Int) = ContextCompat.getColor(/* context   = */ this, /* id        = */ resId)
fun Context.black87() = ContextCompat.getColor(/* context = */ this, /* id = */ R.color.black87)

fun Context.padding0_5x() = resources.getDimensionPixelSize(R.dimen.padding0_5x)
/**
 * Unlike the other paddings, this truncates instead of rounding: a 1.6 px dimension gives 1 here
 * but 2 from getDimensionPixelSize.
 */
fun Context.padding1x() = resources.getDimensionPixelOffset(R.dimen.padding1x)
fun Context.padding1_5x() = resources.getDimensionPixelSize(R.dimen.padding1_5x)
fun Context.padding2x() = resources.getDimensionPixelSize(R.dimen.padding2x)
fun Context.padding3x() = resources.getDimensionPixelSize(R.dimen.padding3x)

fun Context.screenMaxWidth() = resources.getDimensionPixelSize(R.dimen.screen_max_width)

fun Context.fontSizeSmall() = resources.getDimension(R.dimen.fontsize_small)
fun Context.fontSizeMedium() = resources.getDimension(R.dimen.fontsize_medium)
fun Context.fontSizeLarge() = resources.getDimension(R.dimen.fontsize_large)
fun Context.fontSizeXlarge() = resources.getDimension(R.dimen.fontsize_xlarge)

fun Context.defaultErrorMessage(): String = getString(R.string.label_connection_problem)

/**
 * Resolved for the current configuration. Both the dialog width and the Datadog scope attribute
 * depend on it.
 */
fun Context.isTabletMode() = resources.getBoolean(R.bool.is_tablet)
