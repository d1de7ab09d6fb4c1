/*
 * Copies an order's id and status from the server status response into OrderStatusModel, with no
 * conversion of either value.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.response.OrderStatusResponse
import app.post.data.cashier.order.model.OrderStatusModel
import io.reactivex.functions.Function

class OrderStatusMapper : Function<OrderStatusResponse, OrderStatusModel> {
    override fun apply(it: OrderStatusResponse): OrderStatusModel =
        OrderStatusModel(id = it.id, status = it.status)
}
