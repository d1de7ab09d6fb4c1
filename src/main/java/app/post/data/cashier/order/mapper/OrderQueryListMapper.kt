/*
 * Maps a list of cached order query rows to OrderModels through a new OrderQueryMapper per
 * element, keeping their order and count.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.OrdersQueryModel
import app.post.data.cashier.order.model.OrderModel
import io.reactivex.functions.Function

class OrderQueryListMapper : Function<List<OrdersQueryModel>, List<OrderModel>> {
    override fun apply(orders: List<OrdersQueryModel>): List<OrderModel>  =
        orders.map { OrderQueryMapper().apply(it) }
}
