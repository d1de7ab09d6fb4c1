/*
 * Converts one item of an order response into the model's order item and copies its discounts one
 * for one into OrderModel.Discount.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.response.OrderResponse
import app.post.data.cashier.order.model.OrderModel

import io.reactivex.functions.Function

class OrderItemResponseMapper : Function<OrderResponse.OrderItems, OrderModel.OrderItem> {
    override fun apply(item: OrderResponse.OrderItems): OrderModel.OrderItem {
        // A null serviceID from the response becomes an empty string, while serviceType and the
        // other fields are copied unchanged. productPictureUrl is renamed to productPictureURL. An
        // item whose discounts list is empty maps to an item with no discounts.
        return OrderModel.OrderItem(
            id = item.id,
            discounts = item.discounts.map { discount ->
                OrderModel.Discount(
                    id = discount.id,
                    originalAmount = discount.originalAmount,
                    originalPercentage = discount.originalPercentage,
                    amount = discount.amount,
                    name = discount.name,
                    maxAmount = discount.maxAmount,
                    percentage = discount.percentage ,
                )
            },
            notes = item.notes,
            price = item.price,
            productCategoryName = item.productCategoryName,
            productID = item.productID,
            productName = item.productName,
            productPictureURL = item.productPictureUrl,
            productUnitCost = item.productUnitCost,
            quantity = item.quantity,
            serviceID = item.serviceID ?: "",
            serviceType = item.serviceType,
            crossedVariantID = item.crossedVariantID,
            crossedVariantName = item.crossedVariantName
        )
    }
}
