/*
 * Builds the printable layout of a customer bill for one order and its optional payment, as an
 * ordered list of receipt line items. One invoke call appends every row in print order. The rows
 * are a header with an optional queue number and logo, outlet info and order details, then items
 * grouped by service type with per-item discounts. After them come the subtotal, order discount,
 * extra charges, total, paid amount and change, and a footer chosen by payment state. Receipt
 * settings decide which outlet fields show, the printer type adds trailing feed rows, no state is
 * kept between calls, and a null order yields an empty list.
 */
package app.post.android.printer.mapper

import android.graphics.Bitmap
import app.post.android.manage_shop.print_receipt.PrintReceiptAlignCenter
import app.post.android.manage_shop.print_receipt.PrintReceiptBigText
import app.post.android.manage_shop.print_receipt.PrintReceiptBody
import app.post.android.manage_shop.print_receipt.PrintReceiptInfoHeader
import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.android.manage_shop.print_receipt.PrintReceiptLogoFooter
import app.post.android.manage_shop.print_receipt.PrintReceiptLogoHeader
import app.post.android.manage_shop.print_receipt.PrintReceiptSeparator
import app.post.android.manage_shop.print_receipt.PrintReceiptSpace
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.extension.getPaymentName
import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.payment.model.PaymentModel
import app.post.printer.extension.getPaymentTypeSubjectText
import com.belviria.kit.DATE_TIME
import com.belviria.kit.datadog.DataDog
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.roundForNonDecimal
import com.belviria.kit.extension.toDateString
import com.belviria.kit.util.TimberUtil
import kotlin.jvm.functions.Function6

/**
 * The constructor fixes the order, payment and printer type. invoke takes the per-print inputs:
 * receipt settings, outlet, header and footer logos, whether this is a copy, and whether to print
 * the paid footer without a paid payment. Implementing Function6 lets it be passed wherever a
 * six-argument function returning the line list is expected.
 */
class ActualReceiptBillMapper(
    val order: OrderModel?,
    val payment: PaymentModel?,
    val printerType: String,
) : Function6<
    PrintReceiptEntity,
    OutletCache,
    Bitmap?,
    Bitmap?,
    Boolean,
    Boolean,
    List<PrintReceiptItemViewModelType>,
    > {
    override fun invoke(
        receipt: PrintReceiptEntity,
        outlet: OutletCache,
        shopLogo: Bitmap?,
        footerLogo: Bitmap?,
        isReceiptCopy: Boolean,
        isForcePaymentSuccess: Boolean,
    ): List<PrintReceiptItemViewModelType> {
        // The order of additions is the print order, so a row added elsewhere in this method moves
        // to that place on paper.
        val items = arrayListOf<PrintReceiptItemViewModelType>()
        // Every row is added inside this check; with a null order the empty list is returned as
        // is.
        if (null != order) {
            items.add(PrintReceiptAlignCenter("esc_align_center"))
            // Queue number is only printed for close-bill orders from the cashier
            if (
                order.source == "cashier_close_bill" &&
                receipt.isQueue &&
                order.orderName.isNotEmpty()
            ) {
                items.add(
                    PrintReceiptBigText("No.Antrian - ${order.orderName}"),
                )
                items.add(PrintReceiptSeparator())
            }
            if (null != shopLogo) {
                items.add(PrintReceiptLogoHeader(shopLogo))
            }
            // Address and phone become empty strings when the receipt settings hide them, so this
            // header row is always present with at least the outlet name.
            items.add(
                PrintReceiptInfoHeader(
                    outlet.name,
                    address = if (!receipt.isShowAddress) "" else outlet.address,
                    phone = if (!receipt.isShowPhoneNumber) "" else outlet.phone,
                ),
            )
            items.add(PrintReceiptSeparator())

            // order may not have an [updatedAt] date yet
            val orderDate = order.updatedAt.ifEmpty { order.createdAt }
            // One timestamp feeds both sides of a justified row, the date on the left and hour and
            // minute on the right, both formatted with the UTC timezone constant.
            items.add(
                PrintReceiptBody(
                    title = orderDate.toDateString(
                        "dd MMM yyyy",
                        timeZone = DATE_TIME.TIMEZONE_UTC,
                    ),
                    value = orderDate.toDateString(
                        "HH:mm",
                        timeZone = DATE_TIME.TIMEZONE_UTC,
                    ),
                    type = "justify",
                ),
            )
            items.add(
                PrintReceiptBody("Transaksi", value = order.orderNo, type = "justify"),
            )
            if (order.orderName.isNotEmpty()) {
                items.add(
                    PrintReceiptBody("Pesanan", value = order.orderName, type = "justify"),
                )
            }
            if (order.customerName.isNotEmpty()) {
                items.add(
                    PrintReceiptBody(
                        "Pelanggan",
                        value = order.customerName,
                        type = "justify",
                    ),
                )
            }
            if (order.customerPhone.isNotEmpty()) {
                items.add(
                    PrintReceiptBody(
                        "Whatsapp",
                        value = order.customerPhone,
                        type = "justify",
                    ),
                )
            }
            if (order.customerEmail.isNotEmpty()) {
                items.add(
                    PrintReceiptBody("Email", value = order.customerEmail, type = "justify"),
                )
            }
            if (order.employeeName.isNotEmpty()) {
                items.add(
                    PrintReceiptBody("Kasir", value = order.employeeName, type = "justify"),
                )
            }
            // Only a paid non-cash payment gets a method-name row here; cash and unpaid payments
            // skip it, while the paid-amount row further down still appears for any paid payment.
            if (null != payment) {
                if ((payment.status == "paid") && (payment.method.category != "CASH")) {
                    items.add(
                        PrintReceiptBody(
                            "Pembayaran",
                            value = payment.getPaymentName(),
                            type = "justify",
                        ),
                    )
                }
            }
            if (order.deliveryAddress.isNotEmpty()) {
                items.add(PrintReceiptSeparator())
                items.add(
                    PrintReceiptBody(
                        "Alamat Pengiriman",
                        value = order.deliveryAddress,
                        type = "center",
                    ),
                )
            }
            if (order.orderItems.isNotEmpty()) {
                // sumOrderItem accumulates each item's quantity times price minus all of its
                // discounts; it lives only inside this block, so no Subtotal row can appear for an
                // order without items.
                var sumOrderItem = 0.0
                // groupBy keeps groups in the order their service types first appear, so each
                // service type gets one section with its items in original order.
                val orderItems = order.orderItems.groupBy { it.serviceType }

                orderItems.forEach { (type, orderItem) ->
                    items.add(PrintReceiptSeparator())
                    items.add(PrintReceiptBody(type, "", type = "center"))
                    items.add(PrintReceiptSpace())

                    orderItem.forEach { item ->
                        val sumItemsDiscount = (item.quantity * item.price) - item.discounts.sumOf {
                            it.amount
                        }
                        sumOrderItem += sumItemsDiscount

                        var productName = item.productName
                        if (item.crossedVariantName.isNotEmpty()) {
                            productName = "${productName.plus(" - ${item.crossedVariantName}")}"
                        }
                        items.add(
                            PrintReceiptBody(productName, value = "", type = "justify"),
                        )
                        // With no discounts the line total sits on this quantity and price row;
                        // with discounts the value here is blank and the total moves to the
                        // discount row below, so each item shows its net amount once.
                        items.add(
                            PrintReceiptBody(
                                title = "${item.quantity}x${
                                    item.price.rupiahText(
                                        withSymbol = false,
                                    )
                                } ",
                                value = if (item.discounts.isEmpty()) {
                                    sumItemsDiscount.roundDecimal(0).rupiahText(withSymbol = false)
                                } else {
                                    ""
                                },
                                type = "justify",
                            ),
                        )

                        // The bracketed figure uses only the first discount's amount, rounded and
                        // turned into a Long before formatting, while the value beside it is net
                        // of every discount; in the example above the row shows 3000 in brackets
                        // against 27000.
                        val discount = "(-${
                            item.discounts.firstOrNull()
                                ?.amount.orZero().roundDecimal(0).toLong().rupiahText(withSymbol = false)
                        })"

                        if (item.discounts.isNotEmpty()) {
                            items.add(
                                PrintReceiptBody(
                                    title = discount,
                                    value = sumItemsDiscount.roundDecimal(0)
                                        .rupiahText(withSymbol = false),
                                    type = "justify",
                                ),
                            )
                        }

                        if (item.notes.isNotEmpty()) {
                            items.add(
                                PrintReceiptBody(
                                    "Notes: ${item.notes}",
                                    value = "",
                                    type = "justify",
                                ),
                            )
                        }
                    }
                }

                // Subtotal is printed when extra charges appear as separate rows below or an order
                // discount follows; with charges included and no order discount it is left out.
                if (!order.isExtraChargeIncluded || order.discounts.isNotEmpty()) {
                    items.add(PrintReceiptSeparator())
                    items.add(
                        PrintReceiptBody(
                            "Subtotal",
                            value = sumOrderItem.roundDecimal(0).rupiahText(withSymbol = false),
                            type = "justify",
                        ),
                    )
                }
            }
            // Only the first order discount's name and amount are printed, with a leading minus
            // sign.
            if (order.discounts.isNotEmpty()) {
                items.add(
                    PrintReceiptBody(
                        "Diskon ${
                            order.discounts.firstOrNull()?.name.orEmpty()
                        }",
                        value = "-${
                            order.discounts.firstOrNull()?.amount.orZero().roundDecimal(0)
                                .rupiahText(withSymbol = false)
                        }",
                        type = "justify",
                    ),
                )
            }
            // Extra charges get their own rows only when they are not included; each shows its
            // percentage through roundForNonDecimal and its amount. When they are included, the
            // note after Total is printed instead.
            if (!order.isExtraChargeIncluded && order.extraCharges.isNotEmpty()) {
                order.extraCharges.forEach { charge ->
                    items.add(
                        PrintReceiptBody(
                            "${charge.name} (${charge.percentage.roundForNonDecimal()}%)",
                            charge.amount.roundDecimal(0).rupiahText(withSymbol = false),
                            type = "justify",
                        ),
                    )
                }
            }
            items.add(PrintReceiptSeparator())
            // Total comes straight from order.amount, not from the rows summed above, and uses the
            // bold justified style.
            items.add(
                PrintReceiptBody(
                    "Total",
                    value = order.amount.roundDecimal(0).rupiahText(withSymbol = false),
                    type = "justify_bold",
                ),
            )
            if (order.isExtraChargeIncluded && order.extraCharges.isNotEmpty()) {
                items.add(
                    PrintReceiptBody(
                        "(termasuk ppn & service charge)",
                        value = "",
                        type = "center",
                    ),
                )
            }
            if (null != payment) {
                if (payment.status == "paid") {
                    items.add(
                        PrintReceiptBody(
                            payment.method.category.getPaymentTypeSubjectText(),
                            value = payment.paidAmount.roundDecimal(0)
                                .rupiahText(withSymbol = false),
                            type = "justify",
                        ),
                    )
                    // remainAmount is only tested against zero, and the printed change is paid
                    // minus order amount. Example: amount 45000 and paid 50000 give remainAmount
                    // -5000, so a Kembalian row shows 5000; paying exactly 45000 prints no change
                    // row.
                    val remainAmount = order.amount - payment.paidAmount
                    if (remainAmount != 0.0) {
                        items.add(PrintReceiptSeparator())
                        items.add(
                            PrintReceiptBody(
                                "Kembalian",
                                value = (payment.paidAmount - order.amount).roundDecimal(0)
                                    .rupiahText(withSymbol = false),
                                type = "justify",
                            ),
                        )
                    }
                }
            }
            items.add(PrintReceiptSeparator())
            items.add(PrintReceiptSpace())
            // A paid payment prints footer notes, the optional footer logo and the copy marker.
            // Otherwise isForcePaymentSuccess prints the same rows and also records the order
            // number under a log key in TimberUtil and DataDog. Failing both, including a null
            // payment, only the unpaid-bill label is printed.
            if (payment?.status == "paid") {
                items.add(PrintReceiptBody(receipt.footerNotes, value = "", type = "center"))
                if (null != footerLogo) {
                    items.add(PrintReceiptSpace())
                    items.add(PrintReceiptLogoFooter(footerLogo))
                }
                if (isReceiptCopy) {
                    items.add(PrintReceiptSpace())
                    items.add(PrintReceiptBigText("### SALINAN ###"))
                }
            } else if (isForcePaymentSuccess) {
                items.add(PrintReceiptBody(receipt.footerNotes, value = "", type = "center"))

                if (null != footerLogo) {
                    items.add(PrintReceiptSpace())
                    items.add(PrintReceiptLogoFooter(footerLogo))
                }
                if (isReceiptCopy) {
                    items.add(PrintReceiptSpace())
                    items.add(PrintReceiptBigText("### SALINAN ###"))
                }
                TimberUtil.customLogInfo("FORCE_PAYMENT_PAID_ERROR_LOG", order.orderNo)
                DataDog.setCustomAttribute("FORCE_PAYMENT_PAID_ERROR_LOG", order.orderNo)
            } else {
                items.add(
                    PrintReceiptBody(
                        "Struk Tagihan - Belum Lunas",
                        value = "",
                        type = "center",
                    ),
                )
            }
            // Two blank rows end every bill; the "wifi" printer type gets two more, and any other
            // type gets none extra.
            items.add(PrintReceiptSpace())
            items.add(PrintReceiptSpace())
            when (printerType) {
                "wifi" -> {
                    items.add(PrintReceiptSpace())
                    items.add(PrintReceiptSpace())
                }
            }
        }
        return items
    }
}
