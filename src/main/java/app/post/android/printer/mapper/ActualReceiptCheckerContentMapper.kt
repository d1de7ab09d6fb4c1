/*
 * Builds the line list for an item slip: optional order name, date and time, order notes, then the
 * given items grouped by service type, each as quantity and product name with its notes, and
 * trailing blank rows. The item list is passed apart from the order, so a caller can print all
 * items or only a subset while still using the order's name, time and notes. Prices, discounts and
 * payment never reach the output.
 */
package app.post.android.printer.mapper

import android.graphics.Bitmap
import app.post.android.manage_shop.print_receipt.PrintReceiptBody
import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.android.manage_shop.print_receipt.PrintReceiptSeparator
import app.post.android.manage_shop.print_receipt.PrintReceiptSpace
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString
import kotlin.jvm.functions.Function2

class ActualReceiptCheckerContentMapper(
    val order: OrderModel,
    val orderItems: List<OrderModel.OrderItem>,
    val printerType: String,
) : Function2<PrintReceiptEntity, Bitmap?, List<PrintReceiptItemViewModelType>> {
    override fun invoke(
        receipt: PrintReceiptEntity,
        footer: Bitmap?,
    ): List<PrintReceiptItemViewModelType> {
        return arrayListOf<PrintReceiptItemViewModelType>().apply {
            if (order.orderName.isNotEmpty()) {
                add(
                    PrintReceiptBody(
                        title = "Pesanan ${order.orderName}",
                        value = "",
                        type = "justify",
                    ),
                )
            }
            add(PrintReceiptSeparator())
            // Unlike the bill, this reads updatedAt directly with no fallback to createdAt.
            add(
                PrintReceiptBody(
                    title = order.updatedAt.toDateString(
                        "dd MMM yyyy",
                        timeZone = DATE_TIME.TIMEZONE_UTC,
                    ),
                    value = order.updatedAt.toDateString(
                        "HH:mm",
                        timeZone = DATE_TIME.TIMEZONE_UTC,
                    ),
                    type = "justify",
                ),
            )
            if (order.notes.isNotEmpty()) {
                add(PrintReceiptSeparator())
                add(
                    PrintReceiptBody(
                        title = "Catatan: ${order.notes}",
                        value = "",
                        type = "center",
                    ),
                )
            }
            // An empty item list prints no item section, leaving only the order name, date, notes
            // and trailing rows.
            if (orderItems.isNotEmpty()) {
                // Groups keep first-appearance order, and each starts with a separator and a
                // centered service type title.
                orderItems.groupBy { it.serviceType }
                    .forEach { (type, orderItem) ->
                        add(PrintReceiptSeparator())
                        add(PrintReceiptBody(type, "", type = "center"))
                        orderItem.forEach { item ->
                            var productName =
                                "${item.quantity} ${item.productName}"
                            // Example: quantity 2, product "Nasi" and variant "Pedas" give "2 Nasi
                            // - Pedas"; without a variant the row reads "2 Nasi".
                            if (item.crossedVariantName.isNotEmpty()) {
                                productName =
                                    "${item.quantity} ${
                                        item.productName.plus(
                                            " - ${item.crossedVariantName}",
                                        )
                                    }"
                            }
                            add(
                                PrintReceiptBody(
                                    productName,
                                    value = "",
                                    type = "justify",
                                ),
                            )
                            if (item.notes.isNotEmpty()) {
                                add(
                                    PrintReceiptBody(
                                        "Catatan: ${item.notes}",
                                        value = "",
                                        type = "justify",
                                    ),
                                )
                            }
                        }
                    }
            }
            // Two trailing blank rows are always added, plus two more for the "wifi" printer type.
            add(PrintReceiptSpace())
            add(PrintReceiptSpace())
            when (printerType) {
                "wifi" -> {
                    add(PrintReceiptSpace())
                    add(PrintReceiptSpace())
                }
            }
        }
    }
}
