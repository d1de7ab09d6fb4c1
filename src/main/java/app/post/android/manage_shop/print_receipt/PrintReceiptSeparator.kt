/*
 * Receipt item holding a separator string, empty unless one is given.
 */
package app.post.android.manage_shop.print_receipt

data class PrintReceiptSeparator(val separator: String = "") : PrintReceiptItemViewModelType()
