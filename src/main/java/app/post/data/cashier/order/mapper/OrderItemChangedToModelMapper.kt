/*
 * Converts a stored item-change cache row back into a model, copying each field unchanged,
 * including the row id that the cache mapper never sets. OrderItemChangedToModelsMapper applies it
 * to whole lists, and OrderItemDeletedItemMapper can then turn such a model into an order item.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.OrderItemChangedCache
import app.post.data.cashier.order.model.OrderItemChangedModel

import io.reactivex.functions.Function

class OrderItemChangedToModelMapper : Function<OrderItemChangedCache, OrderItemChangedModel> {
    override fun apply(t: OrderItemChangedCache): OrderItemChangedModel {
        return OrderItemChangedModel(
            id = t.id,
            productId = t.productId,
            productName = t.productName ,
            orderId = t.orderId,
            qty = t.qty,
            status = t.status,
            crossedVariantID = t.crossedVariantID,
            crossedVariantName = t.crossedVariantName,
            notes  = t.notes,
            price = t.price,
            priceUnit = t.priceUnit,
            serviceID = t.serviceID,
            serviceType = t.serviceType
        )
    }
}
