/*
 * Each check compares exactly, so a null or differently cased status returns false.
 */
package app.post.data.core.extension

fun String?.isProcessingOrder() = this == "processing_order"

fun String?.isSucceed() = this == "succeed"

fun String?.isRefunded() = this == "refunded"
