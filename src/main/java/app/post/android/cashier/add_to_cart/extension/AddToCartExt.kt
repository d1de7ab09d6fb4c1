/*
 * Recomputes an order's money fields in place and returns the same OrderModel. The steps run in
 * order: the item subtotal net of per-item discounts, then the first order-level discount, then
 * extra charges, which are either taken out of the total (included) or added on top (excluded).
 * newOrderCalculation drives this, calling newCalculationSubtotal, getDiscountEffectiveAmount and
 * newCalculationCharge, while the item helpers choose each line's price.
 */
package app.post.android.cashier.add_to_cart.extension

import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.protectMinus
import com.belviria.kit.extension.toDateString

fun OrderModel.newOrderCalculation(timeMillis: Long): OrderModel {
    val timeFormat = DATE_TIME.TIMEZONE_UTC
    // The update time is formatted in UTC with a literal Z suffix.
    val datum =
        timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeFormat)
    var subtotalAfterDiscount = newCalculationSubtotal()
    // Only the first order-level discount is applied, and it is computed on the already
    // item-discounted subtotal.
    if (discounts.isNotEmpty()) {
        discounts.first().run {
            val effectivePrice = getDiscountEffectiveAmount(subtotalAfterDiscount)
            subtotalAfterDiscount -= effectivePrice
            subtotalAfterDiscount = subtotalAfterDiscount.protectMinus()
            amount = effectivePrice
        }
    }

    if (isExtraChargeIncluded && extraCharges.isNotEmpty()) {
        // Included charges are taken out of the total, last charge first
        var chargesTotal = subtotalAfterDiscount
        // Each included charge is computed on what remains after the later charges are removed.
        // chargesTotal is never written back, so the order amount stays the discounted subtotal.
        extraCharges.asReversed().forEach {
            val effectivePrice = newCalculationCharge(
                chargesTotal,
                it.percentage,
                isExtraChargeIncluded
            )
            chargesTotal -= effectivePrice
            chargesTotal = chargesTotal.protectMinus()
            it.amount = effectivePrice
        }
    } else if (!isExtraChargeIncluded && extraCharges.isNotEmpty()) {
        // Excluded charges are added on top of the total
        extraCharges.forEach {
            // Each excluded charge uses the running total including earlier charges. For example,
            // 100 with 10% then 5% gives 10, then 5.5, ending at 115.5.
            val effectivePrice = newCalculationCharge(
                subtotalAfterDiscount,
                it.percentage,
                isExtraChargeIncluded
            )
            subtotalAfterDiscount += effectivePrice
            subtotalAfterDiscount = subtotalAfterDiscount.protectMinus()
            it.amount = effectivePrice
        }
    }

    this.amount = subtotalAfterDiscount
    this.updatedAt = datum
    return this
}

/**
 * Uses the pricing whose id equals serviceID, falling back to the item's own price when none
 * matches.
 */
fun OrderModel.OrderItem.getPricePerItem(): Double =
    pricings.firstOrNull { it.id == serviceID }?.price
        ?: this.price

fun OrderModel.OrderItem.getTotalPricePerItem(): Double =
    getPricePerItem() * quantity

/**
 * A nonzero originalAmount wins over percentage and is capped at the price, so 5000 against 3000
 * gives 3000. With originalAmount 0.0, 10% of 200000 is 20000, cut to maxAmount 15000 when that is
 * positive.
 */
fun OrderModel.Discount.getDiscountEffectiveAmount(effectivePrice: Double): Double =
    if (this.originalAmount != 0.0) if (effectivePrice >= this.originalAmount) this.originalAmount
    else effectivePrice
    else (effectivePrice * this.percentage)
        .div(100.0)
        .let { count ->
            if (this.maxAmount > 0.0 && count >= this.maxAmount) maxAmount
            else count
        }

/**
 * Same rule as the Discount extension, with the values passed in rather than read from a model.
 */
fun getDiscountEffectiveAmount(
    effectivePrice: Double,
    percentage: Double,
    amount: Double,
    maxAmount: Double
): Double =
    if (amount != 0.0) if (effectivePrice >= amount) amount
    else effectivePrice
    else (effectivePrice * percentage)
        .div(100.0)
        .let { count ->
            if (maxAmount > 0.0 && count >= maxAmount) maxAmount
            else count
        }

fun OrderModel.newCalculationSubtotal(): Double {
    // Counting the subtotal discount per items first
    var subtotal = 0.0
    orderItems.forEach { item ->

        val effectivePrice = item.getTotalPricePerItem()
        subtotal += effectivePrice
        // Only the first item discount applies, and it is computed on the line total, which is
        // price times quantity.
        if (item.discounts.isNotEmpty()) {
            item.discounts.first().run {
                amount = getDiscountEffectiveAmount(effectivePrice)
                (effectivePrice - amount).protectMinus()

                subtotal -= amount
                subtotal = subtotal.protectMinus()
            }
        }
    }

    return subtotal
}

/**
 * For an included charge, the result is the part of the total above its pre-charge base: 110 at
 * 10% gives 110 - 100 = 10. For an excluded charge it is a plain percentage: 100 at 10% gives 10.
 */
fun newCalculationCharge(
    total: Double,
    percentage: Double,
    isInclude: Boolean
): Double =
    if (isInclude) total - (100.0 / (100.0 + percentage) * (total))
    else (total * percentage) / 100
