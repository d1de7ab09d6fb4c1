/*
 * Holds receipt print settings passed between the cache and cloud mappers; defaults apply only to
 * omitted constructor arguments.
 */
package app.post.data.manage_shop.print_receipt.model

data class ReceiptDataModel(
    val imageLogoUrl: String = "",
    val footerNotes: String = "",
    val isPrintLogo: Boolean = false,
    val isSellfazzLogoFooter: Boolean = true,
    val isQueue: Boolean = false,
    val isShowAddress: Boolean = true,
    val isShowPhoneNumber: Boolean = true,
)
