/*
 * Builds the request body that sends an order's items. Only the order amount and the item list are
 * included, so order-level discounts, extra charges and customer data are not part of this body.
 * Each item and each of its discounts is copied field by field.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.request.OrderItemsBodyRequest
import app.post.data.cashier.order.model.OrderModel

import io.reactivex.functions.Function

class OrderItemPostMapper : Function<OrderModel, OrderItemsBodyRequest> {
    override fun apply(order: OrderModel): OrderItemsBodyRequest {
        // Item discounts keep their id and their original amount and percentage, so the body
        // carries both the current and the original values. productPictureURL is renamed to
        // productPictureUrl.
        val orderItems = order.orderItems.map { orderItem ->
            OrderItemsBodyRequest.OrderItems(
                id = orderItem.id,
                discounts = orderItem.discounts.map { discount ->
                    OrderItemsBodyRequest.OrderItems.Discounts(
                        id = discount.id,
                        amount = discount.amount,
                        maxAmount = discount.maxAmount,
                        name = discount.name,
                        originalAmount = discount.originalAmount,
                        originalPercentage = discount.originalPercentage,
                        percentage = discount.percentage
                    )
                },
                notes = orderItem.notes,
                price = orderItem.price,
                productCategoryName = orderItem.productCategoryName,
                productID = orderItem.productID,
                productName = orderItem.productName,
                productPictureUrl = orderItem.productPictureURL,
                productUnitCost = orderItem.productUnitCost,
                quantity = orderItem.quantity,
                serviceID = orderItem.serviceID,
                serviceType = orderItem.serviceType,
                crossedVariantID = orderItem.crossedVariantID,
                crossedVariantName = orderItem.crossedVariantName,
            )
        }
        // amount is the order total as held in the model and is not recomputed from the items.
        return OrderItemsBodyRequest(
            amount = order.amount,
            orderItems = orderItems
        )
    }
}
