/*
 * Converts an OrderModel into an InsertCartQuery that stores the order as a cart. The query holds
 * a cart header keyed by the order id, plus customer, service type, discount, charge and item
 * rows. Each child row points back to the cart through that order id. Items are mapped by
 * UpdateCartItemMapper using the timestamp this mapper was built with. Customer, service type,
 * discount and charge rows get fresh random ids on every apply call, so mapping the same order
 * twice gives different child ids.
 */
package app.post.data.cashier.add_to_cart.mapper

import app.post.data.cashier.cart.db.InsertCartQuery
import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.cashier.cart.db.cache.CartChargeCache
import app.post.data.cashier.cart.db.cache.CartCustomerCache
import app.post.data.cashier.cart.db.cache.CartDiscountCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache
import app.post.data.cashier.order.db.cache.OrderRefundCache
import app.post.data.cashier.order.model.OrderModel
import io.reactivex.functions.Function
import java.util.UUID

/**
 * timeMillis is only handed to UpdateCartItemMapper; the cart header keeps the order's own
 * createdAt and updatedAt values.
 */
class UpdateCartMapper(
    private val timeMillis: Long
) : Function<OrderModel, InsertCartQuery> {
    override fun apply(t: OrderModel): InsertCartQuery {
        // A new id is made on every call, so the customer row is matched to its cart only through
        // orderId, the last argument.
        val customerCacheID = UUID.randomUUID().toString()
        val orderId = t.id
        val customerID = t.customerID
        val customerName = t.customerName
        val customerPhone = t.customerPhone
        val customerEmail = t.customerEmail
        val customerAddress = t.customerAddress

        // Arguments are positional, so they must follow CartCustomerCache's parameter order;
        // address is passed before phone here.
        val customerCache = CartCustomerCache(
            customerCacheID,
            customerID,
            customerName,
            customerAddress,
            customerPhone,
            customerEmail,
            orderId
        )

        val serviceTypeCacheID = UUID.randomUUID().toString()
        val serviceID = t.serviceID
        val serviceType = t.serviceType

        val serviceTypeCache = CartServiceTypeCache(
            serviceTypeCacheID,
            serviceID,
            serviceType,
            orderId
        )

        val orderName = t.orderName
        val employeeID = t.employeeID
        val employeeName = t.employeeName
        val outletID = t.outletID
        val outletName = t.outletName
        // A null shift id becomes an empty string, so the cart header always gets a non-null
        // shiftId.
        val shiftIDOrEmpty = t.shiftID ?: ""
        val status = t.status
        val orderNo = t.orderNo
        val amount = t.amount
        val source = t.source
        val active = t.isActive
        val extraChargeIncluded = t.isExtraChargeIncluded
        val createdAt = t.createdAt
        val updatedAt = t.updatedAt

        val refund = t.refund
        // Without a refund, a default-constructed OrderRefundCache is stored instead of null, so
        // the cart header always carries a refund object.
        val refundCache = if (refund != null) {
            val notes = refund.notes
            val createdAt = refund.createdAt
            val createdByName = refund.createdByName
            val createdByID = refund.createdByID

            OrderRefundCache(
                notes,
                createdByID,
                createdByName,
                createdAt
            )

        } else {
            OrderRefundCache()
        }


        // The first positional argument is the order id, so the cart header is keyed by the same
        // id the child rows reference.
        val cartCache = CartCache(
            orderId,
            orderName,
            cashierId = employeeID,
            cashierName = employeeName,
            outletId = outletID,
            outletName = outletName,
            shiftId = shiftIDOrEmpty,
            status = status,
            orderNo = orderNo,
            isActive = active,
            total = amount,
            created = createdAt,
            updated = updatedAt,
            orderSource = source,
            isIncludeCharge = extraChargeIncluded,
            refund = refundCache
        )

        // Every item mapper gets the same orderId and timestamp; an empty item list gives an empty
        // list of item rows.
        val mapper = UpdateCartItemMapper(orderId, timeMillis)
        val cartItemCaches = t.orderItems.map(mapper::apply)


        // Only the first discount is kept and any others are dropped; an empty discount list
        // stores no discount row (null).
        val discount = t.discounts.firstOrNull()
        val discountCache = if (discount != null) {
            val discountCacheID = UUID.randomUUID().toString()
            val discountId = discount.id
            val discountName = discount.name
            val discountAmount = discount.amount
            val originalAmount = discount.originalAmount
            val discountPercentage = discount.percentage
            val maxAmount = discount.maxAmount

            CartDiscountCache(
                discountCacheID,
                discountId,
                discountName,
                originalAmount,
                discountAmount,
                maxAmount,
                discountPercentage,
                orderId
            )
        } else {
            null
        }

        // Each extra charge becomes its own row with a fresh id; an empty list gives no charge
        // rows.
        val chargeCaches = t.extraCharges.map { charge ->
            val chargeCacheID = UUID.randomUUID().toString()

            val chargeId = charge.id
            val chargeName = charge.name
            val chargeAmount = charge.amount
            val chargePercentage = charge.percentage
            // This shadows the outer value of the same name; each charge row copies the
            // order-level inclusion flag.
            val extraChargeIncluded = t.isExtraChargeIncluded

            CartChargeCache(
                chargeCacheID,
                chargeId,
                chargeName,
                chargeAmount,
                chargePercentage,
                extraChargeIncluded,
                orderId
            )
        }

        // Arguments are positional, so their order must match InsertCartQuery's constructor.
        return InsertCartQuery(
            cartCache,
            serviceTypeCache,
            discountCache,
            customerCache,
            chargeCaches,
            cartItemCaches
        )
    }
}
