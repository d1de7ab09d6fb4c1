/*
 * Closed root of the receipt item kinds, so a when over them can be exhaustive.
 */
package app.post.android.manage_shop.print_receipt

sealed class PrintReceiptItemViewModelType
