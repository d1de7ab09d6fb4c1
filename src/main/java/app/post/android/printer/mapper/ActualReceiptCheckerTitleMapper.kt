/*
 * Assembles an item slip for an order by delegating to the content mapper, either once for the
 * whole order or once per change section. With neither added nor removed items, all of the order's
 * items print once. Otherwise added items print under TAMBAHAN and removed items under BATAL, each
 * section a complete content block with its own date, notes and trailing rows. A null order gives
 * an empty list.
 */
package app.post.android.printer.mapper

import android.graphics.Bitmap
import app.post.android.manage_shop.print_receipt.PrintReceiptAlignCenter
import app.post.android.manage_shop.print_receipt.PrintReceiptBigText
import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.data.cashier.order.model.OrderModel
import kotlin.jvm.functions.Function2

class ActualReceiptCheckerTitleMapper(
    val order: OrderModel?,
    val addedOrderItems: List<OrderModel.OrderItem>,
    val removedOrderItems: List<OrderModel.OrderItem>,
    val printerType: String,
) : Function2<PrintReceiptEntity, Bitmap?, List<PrintReceiptItemViewModelType>> {
    override fun invoke(
        receipt: PrintReceiptEntity,
        footer: Bitmap?,
    ): List<PrintReceiptItemViewModelType> {
        return arrayListOf<PrintReceiptItemViewModelType>().apply {
            if (null != order) {
                // The center alignment row is added once, before any section.
                add(PrintReceiptAlignCenter("esc_align_center"))
                // With both lists empty, all of order.orderItems are printed with no big heading.
                if (addedOrderItems.isEmpty() && removedOrderItems.isEmpty()) {
                    addAll(
                        ActualReceiptCheckerContentMapper(
                            order,
                            order.orderItems,
                            printerType,
                        ).invoke(receipt, footer),
                    )
                } else {
                    // When both lists have items, the added section comes before the removed one.
                    if (addedOrderItems.isNotEmpty()) {
                        add(
                            PrintReceiptBigText("TAMBAHAN"),
                        )
                        addAll(
                            ActualReceiptCheckerContentMapper(
                                order,
                                addedOrderItems,
                                printerType,
                            ).invoke(receipt, footer),
                        )
                    }
                    if (removedOrderItems.isNotEmpty()) {
                        add(
                            PrintReceiptBigText("BATAL"),
                        )
                        addAll(
                            ActualReceiptCheckerContentMapper(
                                order,
                                removedOrderItems,
                                printerType,
                            ).invoke(receipt, footer),
                        )
                    }
                }
            }
        }
    }
}
