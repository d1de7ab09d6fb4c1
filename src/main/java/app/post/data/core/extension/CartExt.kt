/*
 * Recalculates a cart in place and returns the same query: first each item's line price and item
 * discount, then one cart-level discount on the subtotal, then the charges on what remains. Item
 * results land in sellPrice, their sum in cart.subTotal and the figure after discount and charges
 * in cart.total, so callers should read those only after this runs. calculationItemDiscount and
 * calculationCharge hold the discount and charge formulas used along the way.
 */
package app.post.data.core.extension

import app.post.data.cashier.cart.db.InsertCartQuery
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache

import com.belviria.kit.extension.protectMinus

fun InsertCartQuery.calculation(): InsertCartQuery {
    var totalAtBeginningItem = 0.0

    items.forEach { item ->
        val servicePriceCache = item.prices.find {
            it.serviceId == item.service?.serviceId
        }
        // Uses the price listed for the item's selected service when one matches, otherwise
        // productPrice; e.g. price 10000 times quantity 2 gives 20000.
        val priceItem =
            (servicePriceCache?.price ?: item.item.productPrice) * item.item.quantity

        totalAtBeginningItem += priceItem
        var discountPriceItemTotal = priceItem

        // amount is filled by calculationItemDiscount before it is read, so both subtractions use
        // the fresh value; at 10% of 20000 the line drops to 18000.
        item.discount?.let { discountCache ->
            discountCache.calculationItemDiscount(
                effectivePrice = discountPriceItemTotal,
            )
            discountPriceItemTotal -= discountCache.amount
            discountPriceItemTotal = discountPriceItemTotal.protectMinus()
            totalAtBeginningItem -= discountCache.amount
            totalAtBeginningItem = totalAtBeginningItem.protectMinus()
        }

        item.item.sellPrice = discountPriceItemTotal
    }
    cart.subTotal = totalAtBeginningItem

    var totalAtBeginningDiscount = totalAtBeginningItem
    var totalDiscountInput = 0.0
    discount?.let {
        // originalAmount 0 means a percentage discount, capped by maxAmount only when maxAmount is
        // positive; otherwise it is a fixed amount never above the subtotal.
        totalDiscountInput = if (it.originalAmount == 0.0) {
            val calculateDiscount = ((it.percentage * totalAtBeginningDiscount) / 100)
            if (it.maxAmount > 0 && calculateDiscount >= it.maxAmount) {
                it.maxAmount
            } else {
                calculateDiscount
            }
        } else {
            if (totalAtBeginningDiscount < it.originalAmount) {
                totalAtBeginningDiscount
            } else {
                it.originalAmount
            }
        }

        totalAtBeginningDiscount -= totalDiscountInput
        totalAtBeginningDiscount = totalAtBeginningDiscount.protectMinus()
        it.amount = totalDiscountInput
    }

    var totalAtBeginningCharge = totalAtBeginningDiscount
    when {
        cart.isIncludeCharge && charges.isNotEmpty() -> {
            // Included charges are already part of the total, so the total itself stays unchanged
            var totalAfterCharge = totalAtBeginningCharge
            // Peels charges off starting from the last one, each taken from what the previous ones
            // left behind.
            charges.asReversed().forEach { charge ->
                val chargeAmount =
                    calculationCharge(totalAfterCharge, charge.percentage, cart.isIncludeCharge)
                totalAfterCharge -= chargeAmount
                totalAfterCharge = totalAfterCharge.protectMinus()
                charge.amount = chargeAmount
            }
        }

        !cart.isIncludeCharge && charges.isNotEmpty() -> {
            // Each charge is taken on the running total, so they compound: 100 with 10% then 5%
            // adds 10, then 5.5.
            charges.forEach { charge ->
                val chargeAmount =
                    calculationCharge(totalAtBeginningCharge, charge.percentage, cart.isIncludeCharge)
                totalAtBeginningCharge += chargeAmount
                totalAtBeginningCharge = totalAtBeginningCharge.protectMinus()
                charge.amount = chargeAmount
            }
        }
    }

    cart.total = totalAtBeginningCharge

    return this
}

fun CartItemDiscountCache.calculationItemDiscount(
    effectivePrice: Double
) {
    this.amount = if (this.originalAmount == 0.0) {
        val calculateDiscount = ((this.percentage * effectivePrice) / 100)
        if (this.maxAmount > 0 && calculateDiscount >= this.maxAmount) {
            this.maxAmount
        } else {
            calculateDiscount
        }
    } else {
        if (effectivePrice < this.originalAmount) {
            effectivePrice
        } else {
            this.originalAmount
        }
    }
}

/**
 * Included: the total minus its pre-charge base, so 110 at 10% gives 110 - 100 = 10; excluded: a
 * plain percentage, so 100 at 10% gives 10.
 */
fun calculationCharge(
    total: Double, percentage: Double, isInclude: Boolean
): Double {
    // Included charge: the part of the total that the charge already accounts for
    return if (isInclude) {
        (total - ((100 / (percentage + 100)) * total))
    } else {
        (total * percentage) / 100
    }
}
