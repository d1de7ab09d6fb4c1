/*
 * Copies an item-change model into a cache row for storage, field by field. No id is passed, and
 * qty, notes and prices are copied unchanged with no defaults applied.
 * OrderItemChangedToModelMapper does the reverse and also carries the id back.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.OrderItemChangedCache
import app.post.data.cashier.order.model.OrderItemChangedModel

import io.reactivex.functions.Function

class OrderItemChangedToCacheMapper : Function<OrderItemChangedModel, OrderItemChangedCache> {
    override fun apply(it: OrderItemChangedModel): OrderItemChangedCache {
        return OrderItemChangedCache(
            productId = it.productId,
            productName = it.productName,
            orderId = it.orderId,
            qty = it.qty,
            status = it.status,
            crossedVariantID = it.crossedVariantID,
            crossedVariantName = it.crossedVariantName,
            notes  = it.notes,
            price = it.price,
            priceUnit = it.priceUnit,
            serviceID = it.serviceID,
            serviceType = it.serviceType
        )
    }
}
