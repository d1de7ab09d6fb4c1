/*
 * Builds Glide image loads with one shared option set and binds them to an ImageView or a
 * CustomTarget. It also has two helpers that only prepare a Bitmap request and one that decodes a
 * resource directly. Each loader takes fresh options from defaultRequestOption, adds a placeholder
 * when it is a resource id or Drawable, adds an optional square size, and starts a load with a
 * half-scale thumbnail. convertImageUrlToBitmap sends a URL through the CustomTarget loader and
 * hands the result to callbacks.
 */
package com.belviria.kit.extension

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Skips the memory cache, applies no transformation and prefers RGB_565, which uses two bytes per
 * pixel and drops alpha. Each call builds a new instance, so the placeholder and override that
 * callers set on it affect only that one load.
 */
private fun defaultRequestOption() =
    RequestOptions()
        .dontTransform()
        .skipMemoryCache(true)
        .format(DecodeFormat.PREFER_RGB_565)

/**
 * Only returns the request builder, and nothing loads until the caller calls into or submit on it;
 * getImageUrl below is the same for a String.
 */
fun getImageUri(url: Uri, context: Context): RequestBuilder<Bitmap> =
    Glide.with(context).asBitmap().load(url)

fun getImageUrl(url: String, context: Context): RequestBuilder<Bitmap> =
    Glide.with(context).asBitmap().load(url)

fun ImageView.setImageUri(
    url: String? = null,
    placeholder: Any? = null,
    listener: RequestListener<Drawable>? = null,
    size: Int? = null
) {
    val requestOptions = defaultRequestOption()
    // An Int placeholder is taken as a drawable resource id and a Drawable is used as is; any
    // other value, null included, sets no placeholder. override(size) sets width and height to the
    // same value, so size = 200 loads at most 200 by 200.
    when (placeholder) {
        is Int -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            // thumbnail(0.5f) first shows the same image at half the target size while the full
            // load runs; a null listener adds no callbacks.
            Glide.with(context).load(url).thumbnail(0.5f).apply(requestOptions)
                .listener(listener).into(this)
        }
        is Drawable -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            Glide.with(context).load(url).thumbnail(0.5f).apply(requestOptions)
                .listener(listener).into(this)
        }
        else -> {
            if (size != null) requestOptions.override(size)
            Glide.with(context).load(url).thumbnail(0.5f).apply(requestOptions).listener(listener)
                .into(this)
        }
    }
}

/**
 * Uses the same option rules as the ImageView loader, but decodes as a Bitmap and delivers it to
 * this target's callbacks; with no listener, success and failure arrive only through the target.
 */
@SuppressLint("CheckResult")
fun CustomTarget<Bitmap>.setImageUri(
    url: String,
    placeholder: Any? = null,
    context: Context,
    size: Int? = null
) {
    val requestOptions = defaultRequestOption()

    when (placeholder) {
        is Int -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            Glide.with(context).asBitmap().load(url).thumbnail(0.5f).apply(requestOptions)
                .into(this)
        }
        is Drawable -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            Glide.with(context).asBitmap().load(url).thumbnail(0.5f).apply(requestOptions)
                .into(this)
        }
        else -> {
            if (size != null) requestOptions.override(size)
            Glide.with(context).asBitmap().load(url).thumbnail(0.5f).apply(requestOptions)
                .into(this)
        }
    }
}


fun ImageView.setImageSrc(drawable: Int? = null) {
    // A null id leaves the current image unchanged.
    drawable?.let { setImageResource(it) }
}

/**
 * Sends an in-memory Bitmap through Glide so it gets the same placeholder, size and thumbnail
 * handling as URL loads.
 */
fun ImageView.setImageBitmap(
    bitmap: Bitmap? = null,
    placeholder: Any? = null,
    listener: RequestListener<Drawable>? = null,
    size: Int? = null
) {
    val requestOptions = defaultRequestOption()

    when (placeholder) {
        is Int -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            Glide.with(context).load(bitmap).thumbnail(0.5f).apply(requestOptions)
                .listener(listener)
                .into(this)
        }
        is Drawable -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            Glide.with(context).load(bitmap).thumbnail(0.5f).apply(requestOptions)
                .listener(listener)
                .into(this)
        }
        else -> {
            if (size != null) requestOptions.override(size)
            Glide.with(context).load(bitmap).thumbnail(0.5f).apply(requestOptions)
                .listener(listener)
                .into(this)
        }
    }
}

/**
 * The Drawable counterpart of the Bitmap loader, with the same placeholder rules.
 */
fun ImageView.setImageDrawable(
    drawable: Drawable? = null,
    placeholder: Any? = null,
    listener: RequestListener<Drawable>? = null,
    size: Int? = null
) {
    val requestOptions = defaultRequestOption()
    when (placeholder) {
        is Int -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            Glide.with(context).load(drawable).thumbnail(0.5f).apply(requestOptions)
                .listener(listener)
                .into(this)
        }
        is Drawable -> {
            if (size == null) requestOptions.placeholder(placeholder) else requestOptions.placeholder(
                placeholder
            ).override(size)
            Glide.with(context).load(drawable).thumbnail(0.5f).apply(requestOptions)
                .listener(listener)
                .into(this)
        }
        else -> {
            if (size != null) requestOptions.override(size)
            Glide.with(context).load(drawable).thumbnail(0.5f).apply(requestOptions)
                .listener(listener)
                .into(this)
        }
    }
}

fun String.convertImageUrlToBitmap(
    context: Context,
    onSuccess: (String?) -> Unit,
    onFailed: () -> Unit
) {
    // Passes resource.encodeBase64() to onSuccess; a cleared load reports through onFailed, the
    // same as a failed one.
    object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onSuccess(resource.encodeBase64())
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            onFailed()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onFailed()
        }
    }.setImageUri(this, context = context)
}

/**
 * Decodes on the calling thread and bypasses Glide and its options.
 */
fun Int.convertImageSrcToBitmap(application: Application): Bitmap =
    BitmapFactory.decodeResource(application.resources, this)
