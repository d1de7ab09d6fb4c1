/*
 * Converts a server OrderResponse into an OrderModel. Nullable text from the response is replaced
 * with empty strings. Missing orderItems become an empty list, and an absent refund stays null.
 * Discounts and extra charges are copied field by field. sync and shiftID are not passed here,
 * unlike in OrderQueryMapper.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.response.OrderResponse
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.RefundModel
import io.reactivex.functions.Function

class OrderResponseMapper : Function<OrderResponse, OrderModel> {
    override fun apply(order: OrderResponse): OrderModel = OrderModel(
        id = order.id,
        amount = order.amount,
        cancellationNotes = order.cancellationNotes ?: "",
        createdAt = order.createdAt,
        customerID = order.customeID,
        customerName = order.customerName,
        customerEmail = order.customerEmail,
        customerPhone = order.customerPhone,
        customerAddress = order.customerAddress ?: "",
        deliveryAddress = order.deliveryAddress ?: "",
        discounts = order.discounts.map {
            OrderModel.Discount(
                id = it.id,
                originalAmount = it.originalAmount,
                originalPercentage = it.originalPercentage,
                amount = it.amount,
                maxAmount = it.maxAmount,
                name = it.name,
                percentage = it.percentage
            )
        },
        employeeID = order.employeeID,
        employeeName = order.employeeName,
        extraCharges = order.extraCharges.map {
            OrderModel.ExtraCharges(
                id = it.id,
                amount = it.amount,
                name = it.name,
                percentage = it.percentage
            )
        },
        isExtraChargeIncluded = order.isExtraChargeIncluded,
        notes = order.notes,
        orderItems = order.orderItems?.map { OrderItemResponseMapper().apply(it) } ?: emptyList(),
        orderName = order.orderName,
        orderNo = order.orderNo,
        outletID = order.outletID,
        outletName = order.outletName,
        refund = order.refund?.let {
            RefundModel(
                createdAt = it.createdAt ?: "",
                createdByID = it.createdByID ?: "",
                createdByName = it.createdByName ?: "",
                notes = it.notes ?: ""
            )
        },
        serviceID = order.serviceID,
        serviceType = order.serviceType,
        source = order.source,
        status = order.status,
        updatedAt = order.updatedAt
    )
}
