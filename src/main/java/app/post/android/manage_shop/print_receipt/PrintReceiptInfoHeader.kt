/*
 * Receipt item holding a title, an address and a phone string.
 */
package app.post.android.manage_shop.print_receipt

data class PrintReceiptInfoHeader(
    val title: String,
    val address: String,
    val phone: String
) : PrintReceiptItemViewModelType()
