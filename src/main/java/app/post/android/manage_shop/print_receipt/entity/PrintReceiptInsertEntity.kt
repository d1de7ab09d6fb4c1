/*
 * Immutable receipt print settings, with the logo held as one string and no bitmap fields.
 */
package app.post.android.manage_shop.print_receipt.entity

data class PrintReceiptInsertEntity(
    val imageLogo: String,
    val footerNotes: String,
    val isPrintLogo: Boolean,
    val isSellfazzLogoFooter: Boolean,
    val isQueue: Boolean,
    val isShowAddress: Boolean,
    val isShowPhoneNumber: Boolean
)
