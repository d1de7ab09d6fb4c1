package app.post.data.cashier.add_to_cart.mapper

import app.post.data.cashier.cart.db.CartQueryModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.RefundModel

import io.reactivex.functions.Function

/**
 * Builds an OrderModel from a cart query result. A missing customer or service type becomes empty
 * strings rather than nulls.
 */
class CartToOrderMapper : Function<CartQueryModel, OrderModel> {
    /**
     * The cart holds at most one nullable discount, so discounts always has zero or one entry.
     * Items go through CartItemToOrderItemMapper, which keeps their order. isCallCustomer is
     * always false here.
     */
    override fun apply(
        data: CartQueryModel
    ) = OrderModel(
        id = data.cart.id,
        total = data.cart.total,
        "",
        createdAt = data.cart.created,
        customerId = data.customer?.customerId.orEmpty(),
        customerEmail = data.customer?.email.orEmpty(),
        customerName = data.customer?.name.orEmpty(),
        customerPhone = data.customer?.phone.orEmpty(),
        address = data.customer?.address.orEmpty(),
        "",
        discounts = if (data.discount != null) listOf(
            OrderModel.Discount(
                id = data.discount!!.discountId,
                originalAmount = data.discount!!.originalAmount,
                data.discount!!.percentage,
                amount = data.discount!!.amount,
                maxAmount = data.discount!!.maxAmount,
                name = data.discount!!.name,
                data.discount!!.percentage
            )
        ) else emptyList(),
        cashierId = data.cart.cashierId,
        cashierName = data.cart.cashierName,
        extraCharges = data.charges.map { charge ->
            OrderModel.ExtraCharges(
                id = charge.chargeId,
                amount = charge.amount,
                name = charge.name,
                percentage = charge.percentage
            )
        },
        isIncludeExtraCharges = data.cart.isIncludeCharge,
        "",
        orderItems = CartItemToOrderItemMapper().apply(data.items),
        orderName = data.cart.title,
        orderNumber = data.cart.orderNo,
        outletId = data.cart.outletId,
        outletName = data.cart.outletName,
        refund = RefundModel(
            refundAt = data.cart.refund.refundAt,
            refundById = data.cart.refund.refundById,
            refundBy = data.cart.refund.refundBy,
            refundMethod = data.cart.refund.reason
        ),
        serviceTypeId = data.serviceType?.serviceId.orEmpty(),
        serviceTypeName = data.serviceType?.serviceName.orEmpty(),
        orderType = data.cart.orderSource,
        orderStatus = data.cart.status,
        isCallCustomer = false,
        updatedAt = data.cart.updated,
        shiftId = data.cart.shiftId,
        isCartActive = data.cart.isActive
    )
}
