/*
 * Receipt item whose bitmap is required, unlike the header logo's.
 */
package app.post.android.manage_shop.print_receipt

import android.graphics.Bitmap

data class PrintReceiptLogoFooter(val image: Bitmap) : PrintReceiptItemViewModelType()
