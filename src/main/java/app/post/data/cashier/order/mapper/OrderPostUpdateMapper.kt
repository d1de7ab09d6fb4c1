/*
 * Builds the update request body from an OrderModel the same way the create mapper does, but it
 * passes neither id nor orderItems to OrderUpdateBodyRequest, so only order-level fields,
 * discounts and extra charges are sent. The customerID-to-customeID copy and the nested discount
 * and extra-charge rebuilding match the create mapper.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.request.OrderUpdateBodyRequest
import app.post.data.cashier.order.model.OrderModel
import io.reactivex.functions.Function

class OrderPostUpdateMapper : Function<OrderModel, OrderUpdateBodyRequest> {
    override fun apply(order: OrderModel): OrderUpdateBodyRequest = OrderUpdateBodyRequest(
        amount = order.amount,
        createdAt = order.createdAt,
        customerEmail = order.customerEmail,
        customeID = order.customerID,
        customerName = order.customerName,
        customerPhone = order.customerPhone,
        customerAddress = order.customerAddress,
        discounts = order.discounts.map {
            // Positional arguments: their order must follow the OrderUpdateBodyRequest.Discounts
            // parameter order.
            OrderUpdateBodyRequest.Discounts(
                it.id,
                it.originalAmount,
                it.originalPercentage,
                it.amount,
                it.maxAmount,
                it.name,
                it.percentage
            )
        },
        employeeID = order.employeeID,
        employeeName = order.employeeName,
        extraCharges = order.extraCharges.map {
            // Positional with amount first, as in the create mapper.
            OrderUpdateBodyRequest.ExtraCharges(
                it.amount,
                it.id,
                it.name,
                it.percentage
            )
        },
        isExtraChargeIncluded = order.isExtraChargeIncluded,
        notes = order.notes,
        orderName = order.orderName,
        orderNo = order.orderNo,
        outletID = order.outletID,
        outletName = order.outletName,
        serviceID = order.serviceID,
        serviceType = order.serviceType,
        source = order.source,
        status = order.status,
        shiftID = order.shiftID
    )
}
