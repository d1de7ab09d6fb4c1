/*
 * Receipt item holding a space string, empty unless one is given.
 */
package app.post.android.manage_shop.print_receipt

data class PrintReceiptSpace(val space: String = "") : PrintReceiptItemViewModelType()
