/*
 * Receipt item of the big-text kind, holding one title string.
 */
package app.post.android.manage_shop.print_receipt

data class PrintReceiptBigText(
    val title: String
) : PrintReceiptItemViewModelType()
