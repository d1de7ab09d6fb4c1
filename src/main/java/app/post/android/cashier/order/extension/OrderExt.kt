/*
 * Extension helpers for cashier orders: checks on an order's source, in-place recalculation of
 * item and order discounts and extra charges, and merging a list of quantity changes into one net
 * change per item. getOrderItemChangedSorted produces the net change list. The name list, the
 * changed-item list and the deleted-item list are built from it, each filtered by a status string
 * such as qty_added or qty_removed. Run itemCalculation on every item before orderCalculation,
 * because orderCalculation reads each item discount's stored amount instead of recomputing it. The
 * last function maps a notification interval in milliseconds to a string resource.
 */
package app.post.android.cashier.order.extension

import androidx.annotation.StringRes
import app.post.android.R
import app.post.data.cashier.order.mapper.OrderItemDeletedItemMapper
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.OrderModel.OrderItem
import app.post.data.core.extension.calculationCharge
import com.belviria.kit.extension.protectMinus

/**
 * A null receiver gives false here and in the two checks below, because the safe call yields null
 * and null never equals a string.
 */
fun OrderModel?.isOrderCloseBill() = this?.source == "cashier_close_bill"

fun OrderModel?.isOnlineOrderPayment() = this?.source == "online_order_with_payment"

fun OrderModel?.isOnlineOrder() = this?.source == "online_order"

/**
 * Changes only the first discount of the item and returns the same item. A zero originalAmount
 * marks a percentage discount and a zero originalPercentage marks a nominal one. If both are
 * non-zero, the stored amount is left as it is. A maxAmount of 0 means no cap. Example: price
 * 10000, quantity 3 and 10% give 3000, which is capped to 2000 when maxAmount is 2000.
 */
fun OrderItem.itemCalculation() = this.apply {
    if (discounts.isNotEmpty()) {
        val subTotal = price * quantity
        if (discounts.first().originalAmount == 0.00) {
            // if percentage case
            discounts.first().amount = (subTotal * discounts.first().originalPercentage) / 100.00

            if (discounts.first().maxAmount != 0.0 && discounts.first().amount >= discounts.first().maxAmount) {
                discounts.first().amount = discounts.first().maxAmount
            }
        } else if (discounts.first().originalPercentage == 0.00) {
            //if nominal case
            discounts.first().amount = discounts.first().originalAmount

            // A nominal discount never exceeds the subtotal, so 5000 off a 3000 subtotal becomes
            // 3000 before the cap check.
            if (discounts.first().amount >= subTotal) {
                discounts.first().amount = subTotal
            }

            if (discounts.first().maxAmount != 0.0 && discounts.first().amount >= discounts.first().maxAmount) {
                discounts.first().amount = discounts.first().maxAmount
            }
        }
    }
}

/**
 * Recalculates in place and returns the same order, in this order: net item total, first order
 * discount, extra charges, then amount.
 */
fun OrderModel.orderCalculation() = this.apply {
    var totalAfterDiscountItems = 0.00
    orderItems.forEach { item ->
        var totalItem = item.quantity * item.price
        var discountItem = 0.00
        // Every discount of the item is summed from its stored amount, not only the first, so all
        // of them must already be up to date.
        item.discounts.forEach { itemDiscount ->
            discountItem += itemDiscount.amount
        }

        totalAfterDiscountItems += (totalItem - discountItem)
    }

    // Uses the same rules as itemCalculation, applied to the net item total, for example 20% of
    // 50000 gives 10000.
    if (discounts.isNotEmpty()) {
        if (discounts.first().originalAmount == 0.00) {
            discounts.first().amount = (totalAfterDiscountItems * discounts.first().originalPercentage) / 100.00

            if (discounts.first().maxAmount != 0.0 && discounts.first().amount >= discounts.first().maxAmount) {
                discounts.first().amount = discounts.first().maxAmount
            }
        } else if (discounts.first().originalPercentage == 0.00) {
            discounts.first().amount = discounts.first().originalAmount

            if (discounts.first().amount >= totalAfterDiscountItems) {
                discounts.first().amount = totalAfterDiscountItems
            }

            if (discounts.first().maxAmount != 0.0 && discounts.first().amount >= discounts.first().maxAmount) {
                discounts.first().amount = discounts.first().maxAmount
            }
        }
    }

    var totalOrderDiscount = 0.00
    // Every order discount is subtracted, although only the first was recalculated above.
    discounts.forEach { totalOrderDiscount += it.amount }

    var finalAmount = totalAfterDiscountItems - totalOrderDiscount

    if (isExtraChargeIncluded && extraCharges.isNotEmpty()) {
        // charges are already part of the amount, only split them out
        var total = finalAmount
        // Walks the charges from last to first, computing each one on what remains after the later
        // ones are taken out. finalAmount itself is not changed, so the stored amount stays the
        // discounted total.
        extraCharges.asReversed().forEach {
            val chargeAmount =
                calculationCharge(total, it.percentage, isExtraChargeIncluded)
            total -= chargeAmount

            total = total.protectMinus()

            it.amount = chargeAmount
        }
    } else if (!isExtraChargeIncluded && extraCharges.isNotEmpty()) {
        // charges are added on top of the amount, each one on the running total
        extraCharges.forEach {
            // Each charge is computed on the total including the earlier charges: if the first
            // returns 10000 on 100000, the next is computed on 110000.
            val chargeAmount =
                calculationCharge(finalAmount, it.percentage, isExtraChargeIncluded)
            finalAmount += chargeAmount

            finalAmount = finalAmount.protectMinus()

            it.amount = chargeAmount
        }
    }

    amount = finalAmount
}

fun List<OrderItemChangedModel>.getOrderItemChangedSorted(): List<OrderItemChangedModel> {
    // Custom items with a blank productId are merged by productName, and catalog items below are
    // merged by crossedVariantID. Within a group, entries with the same status add up, and
    // opposite statuses net out with the larger side keeping its status: added 3 then removed 5
    // gives removed 2. When either status is anything else, the accumulated entry is kept
    // unchanged.
    val nonProductId = this.filter { it.productId == "" }.groupingBy { it.productName }
        .aggregate { key, accumulator: OrderItemChangedModel?, element, first ->
            accumulator?.let {
                if (it.status == "qty_added" && element.status == "qty_added") {
                    accumulator.copy(qty = accumulator.qty + element.qty, status = "qty_added")
                } else if (it.status == "qty_removed" && element.status == "qty_removed") {
                    accumulator.copy(qty = accumulator.qty + element.qty, status = "qty_removed")
                } else if (it.status == "qty_added" && element.status == "qty_removed" || it.status == "qty_removed" && element.status == "qty_added") {
                    val qty =
                        if (accumulator.qty > element.qty) {
                            accumulator.qty - element.qty
                        } else {
                            element.qty - accumulator.qty
                        }

                    // the larger quantity keeps its status
                    accumulator.copy(
                        qty = qty,
                        status = if (accumulator.qty > element.qty) {
                            accumulator.status
                        } else {
                            element.status
                        }
                    )
                } else {
                    it
                }
            } ?: element
        }

    val productId = this.filter { it.productId != "" }.groupingBy { it.crossedVariantID }
        .aggregate { key, accumulator: OrderItemChangedModel?, element, first ->
            accumulator?.let {
                if (it.status == "qty_added" && element.status == "qty_added") {
                    accumulator.copy(qty = element.qty + accumulator.qty, status = "qty_added")
                } else if (it.status == "qty_removed" && element.status == "qty_removed") {
                    accumulator.copy(qty = element.qty + accumulator.qty, status = "qty_removed")
                } else if (it.status == "qty_added" && element.status == "qty_removed" || it.status == "qty_removed" && element.status == "qty_added") {
                    val qty =
                        if (accumulator.qty > element.qty) {
                            accumulator.qty - element.qty
                        } else {
                            element.qty - accumulator.qty
                        }

                    // the larger quantity keeps its status
                    accumulator.copy(
                        qty = qty,
                        status = if (accumulator.qty > element.qty) {
                            accumulator.status
                        } else {
                            element.status
                        }
                    )
                } else {
                    it
                }
            } ?: element
        }

    val result = nonProductId + productId

    val returnList = arrayListOf<OrderItemChangedModel>()
    for (value in result) {
        value.let {
            // Keeps only groups with a positive net quantity, so changes that fully cancel out
            // disappear.
            if (it.value.qty > 0) {
                returnList.add(it.value)
            }
        }
    }

    return returnList
}

fun List<OrderItemChangedModel>.getItemNameChangedSortedBy(status: String): List<String> {
    return getOrderItemChangedSorted().filter { it.status == status }.map {
        // Removed quantities are shown as negative, so removing 2 of a variant gives "(-2) Product
        // - Variant".
        val qty = if (it.status == "qty_added") it.qty else -it.qty
        val itemName = if (it.crossedVariantName.isNotEmpty()) {
            "${it.productName} - ${it.crossedVariantName}"
        } else {
            "${it.productName}"
        }
        "($qty) $itemName"
    }
}

/**
 * Turns the net changes of one status into copies of matching order items that carry the changed
 * quantity, and skips changes with no matching item. For qty_removed, the result is extended with
 * deleted items through getDeletedItem.
 */
fun List<OrderItemChangedModel>.getOrderItemsChanged(
    orderModel: OrderModel,
    status: String
) : List<OrderItem> {
    val listOrderItem = arrayListOf<OrderItem>()

    getOrderItemChangedSorted().filter { it.status == status }.map { changedItem ->
        val existingItem = orderModel.orderItems.find {
            (it.productID == "" && it.productName == changedItem.productName)
        }

        // A custom item matched by name is copied with a blank productID and the net quantity.
        if (existingItem != null) {
            listOrderItem.add(
                existingItem.copy(
                    productID = "",
                    quantity = changedItem.qty
                )
            )
        } else if (changedItem.productId == "") {
            orderModel.orderItems.find {
                (it.productID == "" && it.productName == changedItem.productName)
            }?.let {
                listOrderItem.add(
                    it.copy(
                        quantity = changedItem.qty
                    )
                )
            }
        } else {
            // Catalog items must match both productID and crossedVariantID.
            orderModel.orderItems.find {
                (it.productID == changedItem.productId && it.crossedVariantID == changedItem.crossedVariantID)
            }?.let {
                listOrderItem.add(
                    it.copy(
                        quantity = changedItem.qty
                    )
                )
            }
        }
    }

    return if (status == "qty_removed") {
        getDeletedItem(listOrderItem)
    } else {
        listOrderItem
    }
}

/**
 * Returns the given items plus one mapped item for each net qty_removed change that none of them
 * matches. Matching uses the same rules as getOrderItemsChanged: by name for custom items, by id
 * and variant otherwise.
 */
fun List<OrderItemChangedModel>.getDeletedItem(removedOrderItems: List<OrderItem>) : List<OrderItem> {

    // Add deleted item
    val returnDeletedItem = arrayListOf<OrderItem>()
    returnDeletedItem.addAll(removedOrderItems)

    // Add removed changes that have no matching deleted item
    getOrderItemChangedSorted().map {
        var isExist = false

        if (it.productId == "") {
            // custom item, matched by name
            removedOrderItems.map { deletedItem ->
                if (deletedItem.productID == "" && deletedItem.productName == it.productName) {
                    isExist = true
                }
            }
        } else {
            removedOrderItems.map { deletedItem ->
                if (deletedItem.productID == it.productId && deletedItem.crossedVariantID == it.crossedVariantID) {
                    isExist = true
                    // This ends only the current lambda call, and isExist stays true for the check
                    // below.
                    return@map
                }
            }
        }

        if (!isExist && it.status == "qty_removed") {
            returnDeletedItem.add(
                OrderItemDeletedItemMapper().apply(it)
            )
        }
        // The map result is discarded, since only returnDeletedItem is built.
        Unit
    }

    return returnDeletedItem
}

// interval in milliseconds
@StringRes
fun Long.mapIntervalTimeNotifOrderToText(): Int {
    // Only these four exact values get their own text, and any other value, including 0, maps to
    // interval_always.
    return when (this) {
        300000L -> R.string.interval_five_minute
        600000L -> R.string.interval_ten_minute
        900000L -> R.string.interval_fifteen_minute
        1800000L -> R.string.interval_half_hour
        else -> R.string.interval_always
    }
}
