/*
 * Receipt item whose bitmap is optional and null by default.
 */
package app.post.android.manage_shop.print_receipt

import android.graphics.Bitmap

data class PrintReceiptLogoHeader(val image: Bitmap? = null) : PrintReceiptItemViewModelType()
