package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.response.OrderHistoryStatusResponse
import app.post.data.cashier.order.model.OrderStatusHistoryModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

class OrderHistoryStatusResponseMapper : Function<OrderHistoryStatusResponse, OrderStatusHistoryModel> {
    override fun apply(status: OrderHistoryStatusResponse): OrderStatusHistoryModel {
        // A null updatedAt is stored as an empty string, so updatedAt is never null. Amount goes
        // through orZero and estTime through orEmpty.
        return OrderStatusHistoryModel(
            orderId = status.orderId,
            status = status.status,
            updatedAt = status.updatedAt ?: "",
            amount = status.amount.orZero(),
            estTime = status.estTime.orEmpty()
        )
    }
}
