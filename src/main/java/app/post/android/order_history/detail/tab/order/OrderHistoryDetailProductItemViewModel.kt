/*
 * Turns one order item into display strings for an order-history detail row: quantity-prefixed
 * name with variant, line total, first discount only, and notes. create computes every field once.
 */
package app.post.android.order_history.detail.tab.order

import app.post.data.cashier.order.model.OrderModel

import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText

data class OrderHistoryDetailProductItemViewModel(
    val productName: String,
    val quantity: String,
    val price: String,
    val discounts: OrderHistoryDetailItemDiscountViewModel?,
    val notes: String
) : OrderHistoryContentOrderViewModelType() {
    companion object {
        fun create(orderItem: OrderModel.OrderItem): OrderHistoryDetailProductItemViewModel {
            // Quantity leads the name, and the variant follows a dash only when it is non-empty.
            val productName =
                "${orderItem.quantity} ${orderItem.productName} ${if (orderItem.crossedVariantName.isNotEmpty()) " - " + orderItem.crossedVariantName else ""}"
            val quantity = orderItem.quantity.toString()
            // Line total is quantity times unit price, e.g. 3 × 12500 = 37500, rounded to zero
            // decimals before formatting.
            val price = (orderItem.quantity * orderItem.price).roundDecimal(0).rupiahText()
            // Discounts after the first are ignored; an empty discount list yields null.
            val discounts = orderItem.discounts.firstOrNull()?.let {
                OrderHistoryDetailItemDiscountViewModel(
                    title = "Diskon ${it.name}",
                    amount = "-${it.amount.roundDecimal(0).rupiahText()}"
                )
            }
            // Empty notes stay empty rather than becoming a bare prefix.
            val notes = if (orderItem.notes.isNotEmpty()) "Note: ${orderItem.notes}" else orderItem.notes

            return OrderHistoryDetailProductItemViewModel(
                productName,
                quantity,
                price,
                discounts,
                notes
            )
        }
    }
}
