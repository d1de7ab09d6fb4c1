/*
 * Maps a list of server order responses to OrderModels through a new OrderResponseMapper per
 * element, keeping their order and count.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.response.OrderResponse
import app.post.data.cashier.order.model.OrderModel
import io.reactivex.functions.Function

class OrderResponseListMapper : Function<List<OrderResponse>, List<OrderModel>> {
    override fun apply(orders: List<OrderResponse>): List<OrderModel> = orders.map { OrderResponseMapper().apply(it) }
}
