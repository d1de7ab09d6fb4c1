/*
 * Builds the short list of print items for a test print: a centred success line, an optional
 * footer logo and trailing feed spaces. It needs no order data, and each call returns a new list.
 */
package app.post.android.printer.mapper

import android.graphics.Bitmap

import app.post.android.manage_shop.print_receipt.PrintReceiptAlignCenter
import app.post.android.manage_shop.print_receipt.PrintReceiptBody
import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.android.manage_shop.print_receipt.PrintReceiptLogoFooter
import app.post.android.manage_shop.print_receipt.PrintReceiptSpace
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity

/**
 * The third argument is the printer type, not QR text, and it only changes how many trailing
 * spaces are added.
 */
class ActualReceiptSampleMapper : (PrintReceiptEntity, Bitmap?, String) -> List<PrintReceiptItemViewModelType> {

    override fun invoke(
        receipt: PrintReceiptEntity,
        footerLogo: Bitmap?,
        printerType: String
    ): List<PrintReceiptItemViewModelType> {
        val list = mutableListOf<PrintReceiptItemViewModelType>()

        list.add(PrintReceiptAlignCenter("esc_align_center"))
        list.add(
            PrintReceiptBody(
                title = "Tes Cetak Printer Berhasil",
                value = "",
                type = "center"
            )
        )
        // A null logo adds nothing here. Otherwise a space goes before it to separate it from the
        // text.
        footerLogo?.let {
            list.add(PrintReceiptSpace())
            list.add(PrintReceiptLogoFooter(it))
        }

        // Two spaces always end the print, and four if the printer type equals "wifi" exactly.
        list.add(PrintReceiptSpace())
        list.add(PrintReceiptSpace())
        if (printerType == "wifi") {
            list.add(PrintReceiptSpace())
            list.add(PrintReceiptSpace())
        }

        return list
    }
}
