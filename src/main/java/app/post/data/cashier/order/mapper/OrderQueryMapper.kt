/*
 * Turns a cached OrdersQueryModel, which holds an order row plus its discount, extra-charge and
 * item lists, into the OrderModel domain object. Scalar fields are read from the nested order row.
 * The lists are mapped element by element, with items handed to OrderItemQueryMapper. Unlike the
 * response mapper, it fills in sync and shiftID and always builds a refund.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.OrdersQueryModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.RefundModel
import io.reactivex.functions.Function

class OrderQueryMapper : Function<OrdersQueryModel, OrderModel> {
    override fun apply(order: OrdersQueryModel): OrderModel = OrderModel(
        id = order.order.id,
        amount = order.order.amount,
        cancellationNotes = order.order.cancellationNote,
        createdAt = order.order.createAt,
        customerID = order.order.customerId,
        customerEmail = order.order.customerEmail,
        customerName = order.order.customerName,
        customerPhone = order.order.customerPhone,
        customerAddress = order.order.customerAddress,
        deliveryAddress = order.order.deliveryAddress,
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
        employeeID = order.order.employeeId,
        employeeName = order.order.employeeName,
        extraCharges = order.extraCharges.map {
            // The cached charge's chargeId, not a row id, becomes the model's id.
            OrderModel.ExtraCharges(
                id = it.chargeId,
                amount = it.amount,
                name = it.name,
                percentage = it.percentage
            )
        },
        isExtraChargeIncluded = order.extraCharges.all { cache -> cache.isAddition },
        notes = order.order.notes,
        orderItems = order.orderItems.map { OrderItemQueryMapper().apply(it) },
        orderName = order.order.orderName,
        orderNo = order.order.orderNo,
        outletID = order.order.outletId,
        outletName = order.order.outletName,
        refund = RefundModel(
            createdAt = order.order.orderRefund.refundAt,
            createdByID = order.order.orderRefund.refundById,
            createdByName = order.order.orderRefund.refundBy,
            notes = order.order.orderRefund.reason
        ),
        serviceID = order.order.serviceID,
        serviceType = order.order.serviceType,
        source = order.order.orderSource,
        status = order.order.status,
        sync = order.order.sync,
        updatedAt = order.order.updatedAt,
        shiftID = order.order.shiftID
    )
}
