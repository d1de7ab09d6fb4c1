/*
 * Builds a text receipt for an order and an optional payment, with asterisks and underscores as
 * bold and italic markup, then URL-encodes it. The text runs in a fixed order: a header with the
 * outlet, order number and update time in UTC, then product lines and a subtotal, the sum of order
 * discounts, and extra charges when they are not included. After that come the total and then
 * either a payment line or a prompt to pay. A note is added last when the charges are included.
 */
package app.post.android.printer.mapper

import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.extension.getPaymentName
import app.post.data.payment.model.PaymentModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.roundForNonDecimal
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class OrderReceiptWhatsappMapper : (OrderModel, PaymentModel?) -> String {
    override fun invoke(order: OrderModel, payment: PaymentModel?): String {
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            append("Order from ${order.outletName}")
            append("\n")
            append(
                "*${order.orderNo}* (${order.updatedAt.toDateString(
                    "dd/MM/yyyy HH:mm",
                    timeZone = DATE_TIME.TIMEZONE_UTC
                )})"
            )
            append("\n")
            append("\n")
            if (order.orderItems.isNotEmpty()) {
                append("Product:")
                append("\n")
                // The subtotal is built from the items alone, as quantity times price less that
                // item's discounts; for example, 2 × 15000 with a 5000 item discount adds 25000.
                var total = 0.0
                order.orderItems.forEach { orderItemModel ->
                    val modifierPrice =
                        orderItemModel.quantity * orderItemModel.price
                    var itemDiscount = 0.0
                    orderItemModel.discounts.forEach { orderDiscountModel ->
                        itemDiscount += orderDiscountModel.amount
                    }
                    total += modifierPrice - itemDiscount
                    // The variant follows a dash only when it is non-empty, as in "2x Tea - Large"
                    // against "2x Tea".
                    val itemText = if (orderItemModel.crossedVariantName.isNotEmpty()) {
                        "${orderItemModel.quantity}x ${orderItemModel.productName} - ${orderItemModel.crossedVariantName}"
                    } else {
                        "${orderItemModel.quantity}x ${orderItemModel.productName}"
                    }
                    append(itemText)
                    append("\n")
                }
                append("\n")
                append("Subtotal: ${total.roundDecimal(0).rupiahText(false)}")
            }

            // Order-level discounts are summed and shown as one negative line, apart from the item
            // discounts already taken out of the subtotal.
            if (order.discounts.isNotEmpty()) {
                append("\n")
                var discounts = 0.0
                order.discounts.forEach { discount ->
                    discounts += discount.amount
                }
                append("Discount: -${discounts.roundDecimal(0).rupiahText(false)}")
            }

            append("\n")
            // Each charge is listed on its own only when charges are not included; the included
            // case gets just the closing note.
            if (!order.isExtraChargeIncluded && order.extraCharges.isNotEmpty()) {
                order.extraCharges.forEach { charges ->
                    append("\n")
                    append(
                        "${charges.name} ${charges.percentage.roundForNonDecimal()}%: ${charges.amount.roundDecimal(0)
                            .rupiahText(false)}"
                    )
                }

                append("\n")
            }
            append("\n")
            // Total comes from order.amount, not from the subtotal, discount and charge lines
            // above.
            append("*Total: ${order.amount.roundDecimal(0).rupiahText(false)}*")
            append("\n")
            if (payment != null) {
                append("\n")
                append("Payment:")
                append("\n")
                // This line shows the order amount, not the amount paid.
                append("${payment.getPaymentName().capitalize()}: ${order.amount.roundDecimal(0)
                    .rupiahText(false)}")
                // Both sides are rounded before the comparison, so change shows only when they
                // differ after rounding; paying 50000 for 42500 gives Change 7500.
                if (payment.paidAmount.roundDecimal(0) != order.amount.roundDecimal(0)) {
                    append("(Change ${(payment.paidAmount - order.amount).roundDecimal(0).rupiahText(false)})")
                }
            } else {
                // Without a payment, a prompt to pay is written instead of the payment section.
                append("\n")
                append("Mohon segera melakukan pembayaran.")
            }

            append(if (order.isExtraChargeIncluded && order.extraCharges.isNotEmpty()) "\n_(Tax & Service Charge included)_" else "")
        }

        // The encoding turns line breaks and markup into percent escapes and spaces into plus
        // signs.
        return URLEncoder.encode(stringBuilder.toString(), StandardCharsets.UTF_8.name())
    }
}
