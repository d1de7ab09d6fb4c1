/*
 * Turns a cart order into an open-bill or close-bill order, changing it in place and returning the
 * same instance. For each item, the first discount's amount is replaced with its effective value,
 * worked out against the item's total price. The order is then given UTC timestamps, a shift, a
 * source tag, a processing status and a number built from the time.
 */
package app.post.android.cashier.add_to_cart.mapper

import app.post.android.cashier.add_to_cart.extension.getDiscountEffectiveAmount
import app.post.android.cashier.add_to_cart.extension.getPricePerItem
import app.post.android.cashier.add_to_cart.extension.getTotalPricePerItem
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.protectMinus
import com.belviria.kit.extension.toDateString

fun OrderModel.createOpenBillOrder(timeMillis: Long, shiftID: String) = apply {
    // The map is run only for its effect on each item. Only the first discount is looked at, and
    // an item with no discount gets 0.
    orderItems.map { item ->
        val totalPricePerItem = item.getTotalPricePerItem()
        val discountAmount = item.discounts.firstOrNull()?.let {
            it.getDiscountEffectiveAmount(totalPricePerItem)
        }.orZero()
        totalPricePerItem.minus(discountAmount).protectMinus()

        // Update Amount
        item.discounts.firstOrNull()?.amount = discountAmount
    }

    // Both timestamps come from the same millis, so createdAt and updatedAt are the same. The
    // order number for 1700000000000 would be "TRX-1700000000000".
    val dateTimes = DATE_TIME.TIMEZONE_UTC
    createdAt = timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateTimes)
    updatedAt = timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateTimes)
    source = "cashier_open_bill"
    this.shiftID = shiftID
    status = "processing_order"
    orderNo = "TRX-$timeMillis"
}

fun OrderModel.createCloseBillOrder(shiftID: String, timeMillis: Long) = apply {
    // Same discount step as in the open-bill version.
    orderItems.map { item ->
        val totalPricePerItem = item.getTotalPricePerItem()
        val discountAmount = item.discounts.firstOrNull()?.let {
            it.getDiscountEffectiveAmount(totalPricePerItem)
        }.orZero()
        totalPricePerItem.minus(discountAmount).protectMinus()

        // Update Amount
        item.discounts.firstOrNull()?.amount = discountAmount
        // Unlike the open-bill version, this also resets each item's price to its per-item price.
        item.price = item.getPricePerItem()
    }

    val dateTimes = DATE_TIME.TIMEZONE_UTC
    createdAt = timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateTimes)
    updatedAt = timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", dateTimes)
    orderNo = "TRX-$timeMillis"
    source = "cashier_close_bill"
    this.shiftID = shiftID
    status = "processing_order"
}
