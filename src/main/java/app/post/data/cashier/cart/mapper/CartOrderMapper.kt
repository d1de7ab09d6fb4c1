/*
 * Builds an order from a whole cart. It copies totals, customer, cashier, outlet and service
 * details, wraps the cart discount and extra charges, and hands item conversion to
 * CartItemOrderMapper. The constructor fixes the source, shift and timestamp, so every cart mapped
 * by one instance gets the same time and order number.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.model.CartModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.OrderModel.Discount
import app.post.data.cashier.order.model.OrderModel.ExtraCharges

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString

import io.reactivex.functions.Function

/**
 * One dateTime feeds both createdAt and orderNo, so the two always match for a given order.
 */
class CartOrderMapper(
    private val orderSource: String,
    private val shiftID: String?,
    private val dateTime: Long
) : Function<CartModel, OrderModel> {

    /**
     * orderNo is "TRX-" followed by the raw dateTime millis, so dateTime 1000 gives "TRX-1000".
     * Two orders built with the same dateTime share a number. shiftID is passed through even when
     * null.
     */
    override fun apply(data: CartModel): OrderModel {
        // A missing customer leaves every customer field as an empty string. Delivery address and
        // cancellation notes are always empty, and status always starts as "processing_order".
        return OrderModel(
            id = data.id,
            amount = data.total,
            cancellationNotes = "",
            createdAt = dateTime.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC),
            customerID = data.customer?.id ?: "",
            customerEmail = data.customer?.email ?: "",
            customerName = data.customer?.name ?: "",
            customerPhone = data.customer?.phone ?: "",
            customerAddress = data.customer?.address ?: "",
            deliveryAddress = "",
            discounts = data.discount?.let {
                // The cart-level discount amount is copied as stored, unlike item discounts, whose
                // amounts CartItemOrderMapper recomputes from the line total.
                listOf(
                    Discount(
                        id = it.id,
                        originalAmount = it.originalAmount,
                        percentage = it.percentage,
                        amount = it.amount,
                        maxAmount = it.maxAmount,
                        name = it.name,
                        originalPercentage = it.originalPercentage
                    )
                )
            } ?: emptyList(),
            employeeID = data.cashierId,
            employeeName = data.cashierName,
            extraCharges = data.charges.map {
                // Each extra charge maps one to one in the cart's order, keeping both its amount
                // and its percentage.
                ExtraCharges(
                    id = it.id,
                    amount = it.amount,
                    name = it.name,
                    percentage = it.percentage
                )
            },
            isExtraChargeIncluded = data.isIncludeCharge,
            orderItems = CartItemOrderMapper().apply(data.items),
            orderName = data.title,
            orderNo = "TRX-${dateTime}",
            outletID = data.outletId,
            outletName = data.outletName,
            serviceID = data.service.id,
            serviceType = data.service.name,
            source = orderSource,
            status = "processing_order",
            shiftID = shiftID
        )
    }

}
