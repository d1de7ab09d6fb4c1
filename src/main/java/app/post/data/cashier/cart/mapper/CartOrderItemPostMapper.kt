/*
 * Produces order items from the joined cart rows stored in the local database, one item per row.
 * It applies the same service-price and discount rules as the in-memory cart mapper. Each row
 * supplies the item itself, its service, its per-service prices and an optional discount.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.db.CartItemQueryModel
import app.post.data.cashier.order.model.OrderModel.Discount
import app.post.data.cashier.order.model.OrderModel.OrderItem

import com.belviria.kit.extension.protectMinus

import io.reactivex.functions.Function

class CartOrderItemPostMapper: Function<List<CartItemQueryModel>, List<OrderItem>> {

    override fun apply(items: List<CartItemQueryModel>): List<OrderItem> {
        return items.map {
            // A price row whose serviceId matches the row's own service wins; otherwise the item's
            // productPrice is used.
            val price = it.prices.firstOrNull {
                item -> item.serviceId == it.service.serviceId
            }?.price ?: it.items.productPrice
            // Example: quantity 3 at 20000 gives a lineTotal of 60000.
            val lineTotal = it.items.quantity * price
            val discounts = it.discount?.let {
                // A fixed discount is limited to the line total: originalAmount 70000 on 60000
                // gives an amount of 60000.
                val amount = when {
                    // Zero originalAmount selects a percentage discount.
                    it.originalAmount == 0.0 -> {
                        val discounted = (it.percentage * lineTotal / 100)
                        // Example: 25% of 60000 is 15000, capped to 10000 when maxAmount is 10000;
                        // a maxAmount of 0 means no cap.
                        if (it.maxAmount > 0 && discounted > it.maxAmount) it.maxAmount
                        else discounted
                    }
                    else -> if (lineTotal < it.originalAmount) lineTotal
                    else it.originalAmount
                }
                (lineTotal - amount).protectMinus()
                // Only one discount per row can exist, so the list has one entry or is empty.
                listOf(
                    Discount(
                        id = it.discountId,
                        originalAmount = it.originalAmount,
                        percentage = it.percentage,
                        amount = amount,
                        maxAmount = it.maxAmount,
                        name = it.name,
                        originalPercentage = it.percentage
                    )
                )
            } ?: emptyList()

            // Service id, name and override flag come from the joined service row rather than from
            // the item.
            OrderItem(
                discounts = discounts,
                id = it.items.id,
                notes = it.items.note,
                price = price,
                productCategoryName = it.items.productCategory,
                productID = it.items.productId,
                productName = it.items.productName,
                productPictureURL = it.items.productImage,
                productUnitCost = it.items.productCogsPrice,
                quantity = it.items.quantity,
                serviceID = it.service.serviceId,
                serviceType = it.service.serviceName,
                crossedVariantID = it.items.crossedVariantID,
                crossedVariantName = it.items.crossedVariantName,
                overrideService = it.service.isOverride
            )
        }
    }

}
