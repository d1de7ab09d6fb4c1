/*
 * Recomputes cart and item money values in place from prices, quantities, discounts and charges.
 * cartCalculation sums the item lines, resolves the cart-level discount against that subtotal, and
 * applies charges. It then writes subtotal, total and a UTC timestamp back onto the same CartModel
 * it returns. cartCalculation reads each item's stored discount amount rather than recomputing it,
 * so item discounts must already be resolved, for example by itemCalculation.
 */
package app.post.android.cashier.cart.extension

import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.cart.model.CartModel
import app.post.data.core.extension.calculationCharge

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.protectMinus
import com.belviria.kit.extension.toDateString

import kotlin.math.min

fun CartModel.cartCalculation(currentTime: Long): CartModel {
    val currentTimeFormat = currentTime.toDateString(
        dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        timeZone = DATE_TIME.TIMEZONE_UTC
    )
    var subTotal = 0.0

    // Each line adds price times quantity minus its stored discount amount; for example, price 10,
    // quantity 2 and discount 5 add 15.
    items.map { cartItem ->
        subTotal += ((cartItem.price.times(cartItem.quantity)) - (cartItem.discounts?.amount ?: 0.0))
    }
    // calculate discount
    discount?.let {
        // A zero fixed amount means a percentage discount: 10% of 15 gives 1.5, lowered to
        // maxAmount when that is nonzero and smaller. If both originalAmount and
        // originalPercentage are nonzero, neither branch runs and amount keeps its previous value.
        if (it.originalAmount == 0.0) {
            it.amount = (subTotal * it.originalPercentage) / 100

            if (it.maxAmount != 0.0 && it.amount >= it.maxAmount)
                it.amount = it.maxAmount

        } else if (it.originalPercentage == 0.0) {
            it.amount = it.originalAmount

            // A fixed discount cannot exceed the subtotal, so 20 off a 15 subtotal becomes 15.
            if (it.amount >= subTotal)
                it.amount = subTotal

            if (it.maxAmount != 0.0 && it.amount >= it.maxAmount)
                it.amount = it.maxAmount
        }
    }

    var total = subTotal.minus(discount?.amount ?: 0.0)

    // With included charges, total is left unchanged. Each charge is computed on a running base
    // that shrinks by the charges already taken, walking the list from last to first.
    if (isIncludeCharge && charges.isNotEmpty()) {
        var tempTotal = total
        for (charge in charges.asReversed()) {
            val amountCharge = calculationCharge(tempTotal, charge.percentage, isIncludeCharge)
            tempTotal -= amountCharge
            tempTotal = tempTotal.protectMinus()
            charge.amount = amountCharge
        }
    } else if (!isIncludeCharge && charges.isNotEmpty()) {
        // Excluded charges are added to total in list order, so each later charge is computed on a
        // total that already includes the earlier ones.
        for (charge in charges) {
            val amountCharge = calculationCharge(total, charge.percentage, isIncludeCharge)
            total += amountCharge
            total = total.protectMinus()
            charge.amount = amountCharge
        }
    }

    this.subTotal = subTotal
    this.total = total
    this.updated = currentTimeFormat
    return this
}

/**
 * Returns the item untouched when it has no discount. Otherwise it resolves the discount on price
 * times quantity with the same rules as the cart discount, changing it in place.
 */
fun CartItemModel.itemCalculation(): CartItemModel {

    if (discounts == null) {
        return this
    }
    // calculate discount
    val amount = (price * quantity)
    discounts?.let {
        if (it.originalAmount == 0.0) {
            it.amount = (amount * it.originalPercentage) / 100

            if (it.maxAmount != 0.0 && it.amount >= it.maxAmount)
                it.amount = it.maxAmount

        } else if (it.originalPercentage == 0.0) {
            it.amount = it.originalAmount

            if (it.amount >= amount)
                it.amount = amount

            if (it.maxAmount != 0.0 && it.amount >= it.maxAmount)
                it.amount = it.maxAmount
        }
    }
    return this
}

/**
 * A positive discountAmount wins and is capped at price times quantity. Otherwise the percentage
 * applies, capped by a positive maxAmount; for example, price 50, quantity 2 at 20% with a max of
 * 15 gives 15.
 */
fun calculateDiscount(
    price: Double, quantity: Int = 1, discountPercentage: Double,
    discountAmount: Double, maxAmount: Double
): Double {
    return if (discountAmount > 0) {
        min(price * quantity, discountAmount)
    } else {
        val calculatedDiscount = (price * quantity) * (discountPercentage / 100)
        if (maxAmount > 0 && calculatedDiscount > maxAmount)
            maxAmount
        else calculatedDiscount
    }
}
