/*
 * Builds the text of an order receipt for WhatsApp. Small extensions each render one section
 * (items, discounts, charges, payment, tax note). getWaMessage joins these with a subtotal and
 * total and URL-encodes the result. share puts the mapper's output after "text=" in a wa.me link.
 */
package app.post.android.core.extension

import app.post.android.printer.mapper.OrderReceiptWhatsappMapper
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.extension.getPaymentName
import app.post.data.payment.model.PaymentModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun OrderModel.getListProductTextWa(): String {
    // Each item adds one line, e.g. quantity 2, "Tea", variant "Large" gives "2x Tea - Large\n".
    return orderItems.fold("") { it, itemx ->
        "$it${itemx.quantity}x ${itemx.productName}${if (itemx.crossedVariantName.isNotEmpty()) " - ${itemx.crossedVariantName}" else ""}\n"
    }
}

fun OrderModel.getDiscountWa(): String {
    return discounts.fold("") { it, itemx ->
        "${it}Discount: ${itemx.amount.roundDecimal(0).rupiahText()}\n"
    }
}

fun OrderModel.getChargeWa(): String {
    // isExtraChargeIncluded belongs to the order, so when it is true every charge is dropped;
    // charges with zero or negative amount are dropped too.
    return extraCharges.filter { isExtraChargeIncluded.not() && it.amount > 0 }
        .fold("") { it, itemx ->
            "${it}${itemx.name} ${itemx.amount.roundDecimal(0).rupiahText()}\n"
        }
}

fun PaymentModel.getPaymentMethodWa(order: OrderModel?): String {
    // Change is paid amount minus order amount, e.g. 50000 paid on 42000 gives 8000; a null order
    // amount goes through orZero.
    return if (getPaymentName().equals("cash", true))
        "Cash: ${paidAmount.roundDecimal(0).rupiahText()} (Change: ${(paidAmount.minus(order?.amount.orZero())).roundDecimal(0).rupiahText()})"
    else "${getPaymentName().capitalize()}: ${paidAmount.roundDecimal(0).rupiahText()}"
}

fun OrderModel.getIncludedTax(): String {
    return if (isExtraChargeIncluded) "\n(Tax & Service Charge included)" else ""
}

fun getWaMessage(order: OrderModel?, payment: PaymentModel?): String {
    // Subtotal is summed from items, e.g. 2 × 10000 − 1500 item discount = 18500; with no order it
    // is 0.0.
    val total = order?.orderItems?.sumByDouble { itemx ->
        (itemx.quantity * itemx.price) - itemx.discounts.sumByDouble { it.amount }
    } ?: 0.0
    // URLEncoder form-encodes the text as UTF-8, so spaces become '+'; createdAt is read as UTC
    // and shown as dd/MM/yyyy HH:mm.
    return URLEncoder.encode(
        "Order from ${order?.outletName} \n*${order?.orderNo}* (${
            order?.createdAt?.toMillis(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC
            )?.toDateString("dd/MM/yyyy HH:mm")
        })\n\nProduct:\n${order?.getListProductTextWa()}\nSubtotal: ${
            total.roundDecimal(0).rupiahText()
        }\n${order?.getDiscountWa()} \n${order?.getChargeWa()} \n*Total: ${
            order?.amount?.roundDecimal(0)?.rupiahText()
        }*\n\nPayment:\n" +
                "${payment?.getPaymentMethodWa(order)} \n" +
                "\nThank you for shopping with us${order?.getIncludedTax()}", StandardCharsets.UTF_8.name()
    )
}
fun share(type: String, order: OrderModel, payment: PaymentModel?): String {
    return "https://wa.me/?text=${OrderReceiptWhatsappMapper().invoke(order, payment)}"
}
