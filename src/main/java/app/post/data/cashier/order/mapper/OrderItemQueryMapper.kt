/*
 * Rebuilds a model order item from a cached item row joined with its discount rows. Item fields
 * come from query.item and discounts from query.discounts.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.OrderItemsQueryModel
import app.post.data.cashier.order.model.OrderModel

import io.reactivex.functions.Function

class OrderItemQueryMapper : Function<OrderItemsQueryModel, OrderModel.OrderItem> {
    override fun apply(query: OrderItemsQueryModel): OrderModel.OrderItem {
        // The item id comes from orderItemId, and several cache names differ from the model:
        // category becomes productCategoryName, pictureUrl becomes productPictureURL and priceUnit
        // becomes productUnitCost. Discounts keep the order of query.discounts, and an item with
        // no discount rows gets an empty list.
        return OrderModel.OrderItem(
            id = query.item.orderItemId,
            discounts = query.discounts.map { discount ->
                OrderModel.Discount(
                    id = discount.id,
                    originalAmount = discount.originalAmount,
                    originalPercentage = discount.originalPercentage,
                    amount = discount.amount,
                    maxAmount  = discount.maxAmount,
                    name = discount.name,
                    percentage = discount.percentage,
                )
            },
            notes = query.item.notes,
            price = query.item.price,
            productCategoryName = query.item.category,
            productID = query.item.productId,
            productName = query.item.productName,
            productPictureURL = query.item.pictureUrl,
            productUnitCost = query.item.priceUnit,
            quantity = query.item.quantity,
            serviceID = query.item.serviceID,
            serviceType = query.item.serviceType,
            crossedVariantID = query.item.crossedVariantID,
            crossedVariantName = query.item.crossedVariantName,
        )
    }

}
