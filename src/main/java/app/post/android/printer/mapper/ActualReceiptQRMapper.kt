/*
 * Builds the ordered list of print items for a QR payment receipt. The order's date and number
 * come first, then the total amount in big text, then an optional QR code, a one-time-use notice
 * and an optional footer logo. The constructor fixes the order and the printer type. Each invoke
 * call then turns a receipt entity, logo and QR text into a new list. Callers render the items in
 * list order, so the order of add calls is the layout of the printout.
 */
package app.post.android.printer.mapper

import android.graphics.Bitmap

import app.post.android.manage_shop.print_receipt.PrintReceiptAlignCenter
import app.post.android.manage_shop.print_receipt.PrintReceiptBigText
import app.post.android.manage_shop.print_receipt.PrintReceiptBody
import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.android.manage_shop.print_receipt.PrintReceiptLogoFooter
import app.post.android.manage_shop.print_receipt.PrintReceiptQRCode
import app.post.android.manage_shop.print_receipt.PrintReceiptSeparator
import app.post.android.manage_shop.print_receipt.PrintReceiptSpace
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.data.cashier.order.model.OrderModel
import app.post.data.payment.model.PaymentModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.toDateString

/**
 * Implements a function type so an instance can be called directly, as in mapper(receipt, logo,
 * qr).
 */
class ActualReceiptQRMapper(
    val order: OrderModel?,
    val payment: PaymentModel?,
    val printerType: String
) : (PrintReceiptEntity, Bitmap?, String?) -> List<PrintReceiptItemViewModelType> {

    override fun invoke(
        receipt: PrintReceiptEntity,
        footerLogo: Bitmap?,
        qrcode: String?
    ): List<PrintReceiptItemViewModelType> {
        // A fresh list is made on each call, so repeated calls never share or accumulate items.
        val list = mutableListOf<PrintReceiptItemViewModelType>()

        // When order is null nothing is added and an empty list is returned.
        order?.let { order ->
            list.add(PrintReceiptAlignCenter("esc_align_center"))
            // Date and time both come from createdAt in UTC and share one justified row, with the
            // date as the title and the time as the value.
            list.add(
                PrintReceiptBody(
                    title = order.createdAt.toDateString(
                        toFormat = "dd MMM yyyy",
                        timeZone = DATE_TIME.TIMEZONE_UTC
                    ),
                    value = order.createdAt.toDateString(toFormat = "HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC),
                    type = "justify"
                )
            )
            list.add(PrintReceiptBody(title = "No. Transaksi", value = order.orderNo, "justify"))
            list.add(PrintReceiptSeparator())

            list.add(PrintReceiptSpace())
            list.add(PrintReceiptBody(title = "Total Tagihan", value = "", "center"))
            // The amount is rounded to zero decimals before rupiah formatting, so fractional
            // amounts print as whole values.
            list.add(PrintReceiptBigText(title = "${order.amount.roundDecimal(0).rupiahText(false)}"))
            list.add(PrintReceiptSpace())

            // The QR item and its spacer appear only for non-null, non-empty text, but the
            // one-time-use notice below is added either way.
            if (!qrcode.isNullOrEmpty()) {
                list.add(PrintReceiptQRCode(text = qrcode))
                list.add(PrintReceiptSpace())
            }

            list.add(PrintReceiptBody(title = "Kode QR ini hanya dapat digunakan satu kali pakai.", value = "", type = "center"))

            footerLogo?.let {
                list.add(PrintReceiptSpace())
                list.add(PrintReceiptLogoFooter(it))
            }

            // Two feed spaces always end the list. An exact, case-sensitive "wifi" printer type
            // adds two more, for four in total.
            list.add(PrintReceiptSpace())
            list.add(PrintReceiptSpace())
            if (printerType == "wifi") {
                list.add(PrintReceiptSpace())
                list.add(PrintReceiptSpace())
            }
        }

        return list
    }
}
