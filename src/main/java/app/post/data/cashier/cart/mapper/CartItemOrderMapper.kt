/*
 * Converts cart lines into order items, one per line and in the same order, as an RxJava Function;
 * CartOrderMapper calls it directly. Each line's unit price is chosen by its service. That price
 * times quantity gives a line total, against which the optional discount amount is computed and
 * wrapped in a list.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.order.model.OrderModel.Discount
import app.post.data.cashier.order.model.OrderModel.OrderItem

import com.belviria.kit.extension.protectMinus

import io.reactivex.functions.Function

class CartItemOrderMapper: Function<List<CartItemModel>, List<OrderItem>> {

    override fun apply(items: List<CartItemModel>): List<OrderItem> {
        return items.map {
            // A pricings entry whose id equals the line's serviceID wins; otherwise the line's
            // stored price is used.
            val price = it.pricings.firstOrNull { item -> item.id == it.serviceID }?.price ?: it.price
            // Example: quantity 2 at 25000 gives a lineTotal of 50000.
            val lineTotal = it.quantity * price
            val discounts = it.discounts?.let {
                // A fixed discount is clipped to the line total: originalAmount 8000 on a
                // lineTotal of 5000 yields an amount of 5000.
                val amount = when {
                    // An originalAmount of zero means a percentage discount.
                    it.originalAmount == 0.0 -> {
                        val discounted = (it.percentage * lineTotal / 100)
                        // Example: 10% of 50000 is 5000. A maxAmount of 3000 caps it at 3000,
                        // while a maxAmount of 0 leaves it uncapped.
                        if (it.maxAmount > 0 && discounted > it.maxAmount) it.maxAmount
                        else discounted
                    }
                    else -> if (lineTotal < it.originalAmount) lineTotal
                    else it.originalAmount
                }
                (lineTotal - amount).protectMinus()
                // The list holds at most one discount; a line without a discount gets an empty
                // list.
                listOf(
                    Discount(
                        id = it.id,
                        originalAmount = it.originalAmount,
                        percentage = it.percentage,
                        amount = amount,
                        maxAmount = it.maxAmount,
                        name = it.name,
                        originalPercentage = it.originalPercentage
                    )
                )
            } ?: emptyList()

            // price is the resolved unit price, not the line total; the discount travels
            // separately with its computed amount.
            OrderItem(
                discounts = discounts,
                id = it.id,
                notes = it.notes,
                price = price,
                productCategoryName = it.productCategoryName,
                productID = it.productID,
                productName = it.productName,
                productPictureURL = it.productImage,
                productUnitCost = it.productUnitCost,
                quantity = it.quantity,
                serviceID = it.serviceID,
                serviceType = it.serviceType,
                crossedVariantID = it.crossedVariantID,
                crossedVariantName = it.crossedVariantName,
                overrideService = it.overrideService
            )
        }
    }

}
