package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.db.CartQueryModel
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString
import io.reactivex.functions.BiFunction

/**
 * Both the order date and the orderNo come from dateTime, so two orders mapped with the same
 * dateTime get the same orderNo. shiftID stays null unless passed.
 */
class CartOrderPostMapper(
    private val shiftID: String? = null,
    private val dateTime: Long
) : BiFunction<CartQueryModel, String, OrderModel> {
    /**
     * A missing customer, discount or service type becomes empty strings or an empty list, never
     * null. notes is always empty, and status is always
     * "processing_order".
     */
    override fun apply(data: CartQueryModel, orderSource: String): OrderModel {
        // For example, dateTime 1700000000000 gives orderNo "TRX-1700000000000"; the date is
        // formatted in UTC.
        return OrderModel(
                id = data.cart.id,
                amount = data.cart.total,
                cancellationNotes = "",
                createdAt = dateTime.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC),
                customerID = data.customer?.customerId?: "",
                customerName = data.customer?.name?:"",
                customerEmail = data.customer?.email?: "",
                customerPhone = data.customer?.phone ?: "",
                customerAddress = data.customer?.address ?: "",
                deliveryAddress = "",
                employeeID = data.cart.cashierId,
                employeeName = data.cart.cashierName,
                notes = "",
                isExtraChargeIncluded = data.cart.isIncludeCharge,
                discounts = data.discount?.let { listOf(OrderModel.Discount(
                    id = it.discountId,
                    originalPercentage = it.percentage,
                    originalAmount = it.originalAmount,
                    percentage = it.percentage,
                    amount = it.amount,
                    name = it.name,
                    maxAmount = it.maxAmount
                )) } ?: listOf(),
                extraCharges = data.charges.map { OrderModel.ExtraCharges(
                        id = it.chargeId,
                        amount = it.amount,
                        name = it.name,
                        percentage = it.percentage
                )},
                orderName = data.cart.title,
                orderNo = "TRX-${dateTime}",
                orderItems = CartOrderItemPostMapper().apply(data.items),
                outletID = data.cart.outletId,
                outletName = data.cart.outletName,
                serviceID = data.serviceType?.serviceId ?: "",
                serviceType = data.serviceType?.serviceName ?: "",
                source = orderSource,
                status = "processing_order",
            shiftID = shiftID
        )
    }

}
