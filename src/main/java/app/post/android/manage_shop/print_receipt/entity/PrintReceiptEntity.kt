/*
 * Holds receipt print settings: a logo URL, footer text and display flags.
 */
package app.post.android.manage_shop.print_receipt.entity

import android.graphics.Bitmap

/**
 * Both bitmap fields default to null and are mutable, so images can be set after construction.
 */
data class PrintReceiptEntity(
    val imageLogoUrl: String,
    var imageLogoEncoded: Bitmap? = null,
    var imageFootnoteEncoded: Bitmap? = null,
    var footerNotes: String,
    val isPrintLogo: Boolean,
    val sellfazzLogoFooter: Boolean,
    val isQueue: Boolean,
    val isShowAddress: Boolean,
    val isShowPhoneNumber: Boolean
)
