/*
 * Receipt item holding the text for a QR code entry.
 */
package app.post.android.manage_shop.print_receipt

data class PrintReceiptQRCode(val text: String) : PrintReceiptItemViewModelType()
