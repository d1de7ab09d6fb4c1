/*
 * Builds an OrderModel from a cart query row. The cart's own fields fill the ids, totals, cashier,
 * outlet, shift, status and timestamps. The customer and service type are optional, and any of
 * their fields that are absent become empty strings. Extra charges map one for one, and the refund
 * block is copied from the cart's refund fields. Three positional arguments of OrderModel are
 * always passed as empty strings, and the discount's percentage fills two positional slots.
 */
package app.post.data.cashier.add_to_cart.mapper

import app.post.data.cashier.cart.db.CartQueryModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.RefundModel

import io.reactivex.functions.Function

/**
 * The mapper holds no state, so a new instance per use is fine. Example: a cart with no customer
 * and no service type yields empty strings for all five customer fields and both service fields. A
 * RefundModel is still built from whatever the cart's refund fields hold.
 */
class CartToOrderMapper : Function<CartQueryModel, OrderModel> {
    /**
     * The cart holds at most one nullable discount, so discounts always has zero or one entry.
     * Items go through CartItemToOrderItemMapper, which keeps their order.
     */
    override fun apply(
        data: CartQueryModel
    ) = OrderModel(
        id = data.cart.id,
        amount = data.cart.total,
        "",
        createdAt = data.cart.created,
        customerID = data.customer?.customerId.orEmpty(),
        customerEmail = data.customer?.email.orEmpty(),
        customerName = data.customer?.name.orEmpty(),
        customerPhone = data.customer?.phone.orEmpty(),
        customerAddress = data.customer?.address.orEmpty(),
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
        employeeID = data.cart.cashierId,
        employeeName = data.cart.cashierName,
        extraCharges = data.charges.map { charge ->
            OrderModel.ExtraCharges(
                id = charge.chargeId,
                amount = charge.amount,
                name = charge.name,
                percentage = charge.percentage
            )
        },
        isExtraChargeIncluded = data.cart.isIncludeCharge,
        "",
        orderItems = CartItemToOrderItemMapper().apply(data.items),
        orderName = data.cart.title,
        orderNo = data.cart.orderNo,
        outletID = data.cart.outletId,
        outletName = data.cart.outletName,
        refund = RefundModel(
            createdAt = data.cart.refund.refundAt,
            createdByID = data.cart.refund.refundById,
            createdByName = data.cart.refund.refundBy,
            notes = data.cart.refund.reason
        ),
        serviceID = data.serviceType?.serviceId.orEmpty(),
        serviceType = data.serviceType?.serviceName.orEmpty(),
        source = data.cart.orderSource,
        status = data.cart.status,
        updatedAt = data.cart.updated,
        shiftID = data.cart.shiftId,
        isActive = data.cart.isActive
    )
}
