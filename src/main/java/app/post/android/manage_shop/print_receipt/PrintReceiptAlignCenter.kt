/*
 * Receipt item tagged with a code string, which is empty by default.
 */
package app.post.android.manage_shop.print_receipt

data class PrintReceiptAlignCenter(val code: String = "") : PrintReceiptItemViewModelType()
