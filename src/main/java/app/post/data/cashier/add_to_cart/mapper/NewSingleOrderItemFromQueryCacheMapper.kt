/*
 * Converts one cart item query row into an OrderModel.OrderItem. The row carries the stored item,
 * its service type, an optional discount and its per-service prices.
 */
package app.post.data.cashier.add_to_cart.mapper

import app.post.data.cashier.cart.db.CartItemQueryModel
import app.post.data.cashier.order.model.OrderModel

import io.reactivex.functions.Function

class NewSingleOrderItemFromQueryCacheMapper : Function<CartItemQueryModel, OrderModel.OrderItem> {
    /**
     * A nullable discount gives zero or one discount entry. The price is the entry whose serviceId
     * matches the item's service, falling back to the stored productPrice. Example: with prices A
     * at 10 and B at 12 and service B selected, the price is 12. If no entry matches, the price is
     * productPrice.
     */
    override fun apply(data: CartItemQueryModel) = OrderModel.OrderItem(
        id = data.items.id,
        discounts = if (data.discount != null) listOf(
            OrderModel.Discount(
                id = data.discount!!.discountId,
                originalAmount = data.discount!!.originalAmount,
                data.discount!!.percentage,
                amount = data.discount!!.amount,
                maxAmount = data.discount!!.maxAmount,
                name = data.discount!!.name,
                data.discount!!.percentage
            )
        ) else emptyList(),
        notes = data.items.note,
        price = data.prices.find { it.serviceId ==  data.service.serviceId }?.price ?: data.items.productPrice,
        productCategoryName = data.items.productCategory,
        productID = data.items.productId,
        productName = data.items.productName,
        productPictureURL = data.items.productImage,
        productUnitCost = data.items.productCogsPrice,
        quantity = data.items.quantity,
        serviceID = data.service.serviceId,
        serviceType = data.service.serviceName,
        crossedVariantID = data.items.crossedVariantID,
        crossedVariantName = data.items.crossedVariantName,
        overrideService = data.service.isOverride,
        pricings = data.prices.map {
            // Every price row becomes a pricing keyed by its serviceId. UpdateCartItemMapper maps
            // these pricings back into price rows with the same serviceId.
            OrderModel.OrderItemPricing(
                id = it.serviceId,
                name = it.name,
                price = it.price
            )
        },
        createdAt = data.items.created
    )
}
