/*
 * Receipt item pairing a title with a value, plus a type string.
 */
package app.post.android.manage_shop.print_receipt

data class PrintReceiptBody(
    val title: String,
    val value: String,
    val type: String
) : PrintReceiptItemViewModelType()
