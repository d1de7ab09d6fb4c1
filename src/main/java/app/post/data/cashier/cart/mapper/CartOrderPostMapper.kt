package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.db.CartQueryModel
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString
import io.reactivex.functions.BiFunction

/**
 * Both the order date and the orderId come from dateTime, so two orders mapped with the same
 * dateTime get the same orderId. shiftID stays null unless passed.
 */
class CartOrderPostMapper(
    private val shiftID: String? = null,
    private val dateTime: Long
) : BiFunction<CartQueryModel, String, OrderModel> {
    /**
     * A missing customer, discount or service type becomes empty strings or an empty list, never
     * null. paymentMethod, note and paymentReference are always empty, and status is always
     * "processing_order".
     */
    override fun apply(data: CartQueryModel, orderSource: String): OrderModel {
        // For example, dateTime 1700000000000 gives orderId "TRX-1700000000000"; the date is
        // formatted in UTC.
        return OrderModel(
                storeId = data.cart.id,
                total = data.cart.total,
                paymentMethod = "",
                date = dateTime.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC),
                customerID = data.customer?.customerId?: "",
                customerName = data.customer?.name?:"",
                customerEmail = data.customer?.email?: "",
                customerPhone = data.customer?.phone ?: "",
                customerAddress = data.customer?.address ?: "",
                cashierId = data.cart.cashierId,
                cashierName = data.cart.cashierName,
                note = "",
                inclusivePrice = data.cart.isIncludeCharge,
                paymentReference = "",
                discount = data.discount?.let { listOf(OrderModel.Discount(
                    id = it.discountId,
                    originalPercentage = it.percentage,
                    originalAmount = it.originalAmount,
                    percentage = it.percentage,
                    amount = it.amount,
                    name = it.name,
                    maxAmount = it.maxAmount
                )) } ?: listOf(),
                extraCharge = data.charges.map { OrderModel.ExtraCharges(
                        id = it.chargeId,
                        amount = it.amount,
                        name = it.name,
                        percentage = it.percentage
                )},
                title = data.cart.title,
                orderId = "TRX-${dateTime}",
                productList = CartOrderItemPostMapper().apply(data.items),
                outletID = data.cart.outletId,
                outletName = data.cart.outletName,
                serviceTypeId = data.serviceType?.serviceId ?: "",
                serviceTypeName = data.serviceType?.serviceName ?: "",
                orderSource = orderSource,
                status = "processing_order",
            shiftID = shiftID
        )
    }

}
