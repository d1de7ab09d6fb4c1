/*
 * Maps a list of order status history responses to models, one element at a time, keeping their
 * order and count. Each element is converted by a fresh OrderHistoryStatusResponseMapper.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.response.OrderHistoryStatusResponse
import app.post.data.cashier.order.model.OrderStatusHistoryModel

import io.reactivex.functions.Function

class OrderHistoryStatusResponseListMapper : Function<List<OrderHistoryStatusResponse>, List<OrderStatusHistoryModel>> {
    override fun apply(orders: List<OrderHistoryStatusResponse>): List<OrderStatusHistoryModel> {
        return orders.map { OrderHistoryStatusResponseMapper().apply(it) }
    }
}
