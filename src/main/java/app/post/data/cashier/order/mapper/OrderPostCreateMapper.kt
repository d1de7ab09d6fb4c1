/*
 * Converts an OrderModel into the body sent to create an order, as an RxJava Function that can be
 * passed to map in a stream. Top-level fields are copied one to one. Order-level discounts, extra
 * charges and each order item, with that item's own discounts, are rebuilt as the request's nested
 * types. Nothing is computed or checked, and empty lists map to empty lists.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.api.request.OrderCreateBodyRequest
import app.post.data.cashier.order.model.OrderModel
import io.reactivex.functions.Function

class OrderPostCreateMapper : Function<OrderModel, OrderCreateBodyRequest> {
    override fun apply(order: OrderModel): OrderCreateBodyRequest = OrderCreateBodyRequest(
        amount = order.amount,
        createdAt = order.createdAt,
        customerEmail = order.customerEmail,
        customeID = order.customerID,
        customerName = order.customerName,
        customerPhone = order.customerPhone,
        customerAddress = order.customerAddress,
        discounts = order.discounts.map {
            // These arguments are positional, so their order must match the parameter order of
            // OrderCreateBodyRequest.Discounts. Swapping two fields of the same type, such as
            // amount and maxAmount, would still compile but send wrong values.
            OrderCreateBodyRequest.Discounts(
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
            // Also positional: amount comes before id here, unlike the named id-first order used
            // elsewhere. Keep it in step with the ExtraCharges constructor.
            OrderCreateBodyRequest.ExtraCharges(
                it.amount,
                it.id,
                it.name,
                it.percentage
            )
        },
        id = order.id,
        isExtraChargeIncluded = order.isExtraChargeIncluded,
        notes = order.notes,
        orderItems = order.orderItems.map {
            // Each item's discounts are mapped with named arguments into the same Discounts type
            // as the order-level ones. The item field productPictureURL feeds the request's
            // productPictureUrl.
            OrderCreateBodyRequest.OrderItems(discounts = it.discounts.map { discount ->
                OrderCreateBodyRequest.Discounts(
                    id = discount.id,
                    originalAmount = discount.originalAmount,
                    originalPercentage = discount.originalPercentage,
                    amount = discount.amount,
                    maxAmount = discount.maxAmount,
                    name = discount.name,
                    percentage = discount.percentage
                )
            },
                id = it.id,
                notes = it.notes,
                price = it.price,
                productCategoryName = it.productCategoryName,
                productID = it.productID,
                productName = it.productName,
                productPictureUrl = it.productPictureURL,
                productUnitCost = it.productUnitCost,
                quantity = it.quantity,
                serviceID = it.serviceID,
                serviceType = it.serviceType,
                crossedVariantID = it.crossedVariantID,
                crossedVariantName = it.crossedVariantName,)
        },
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
