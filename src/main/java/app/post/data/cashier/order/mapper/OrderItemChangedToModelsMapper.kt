/*
 * Maps a list of item-change cache rows to models, one per row and in the same order, creating a
 * new OrderItemChangedToModelMapper for each element.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.OrderItemChangedCache
import app.post.data.cashier.order.model.OrderItemChangedModel

import io.reactivex.functions.Function

class OrderItemChangedToModelsMapper : Function<List<OrderItemChangedCache>, List<OrderItemChangedModel>> {
    override fun apply(t: List<OrderItemChangedCache>): List<OrderItemChangedModel> {
        return t.map { OrderItemChangedToModelMapper().apply(it) }
    }
}
