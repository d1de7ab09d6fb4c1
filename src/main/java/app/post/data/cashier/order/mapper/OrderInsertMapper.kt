/*
 * Turns one order model into every cache row needed to store it: a header OrderCache, one
 * InsertOrderItems per item with that item's product discounts, order-level discount rows and
 * extra-charge rows. Each child row links to its parent by order.id, or by item.id for product
 * discounts. All the pieces are returned together in one InsertTransactions, so a caller gets the
 * whole order at once.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.db.cache.InsertOrderItems
import app.post.data.cashier.order.db.cache.InsertTransactions
import app.post.data.cashier.order.db.cache.OrderCache
import app.post.data.cashier.order.db.cache.OrderDiscountPaymentCache
import app.post.data.cashier.order.db.cache.OrderDiscountProductCache
import app.post.data.cashier.order.db.cache.OrderExtraChargeCache
import app.post.data.cashier.order.db.cache.OrderItemCache
import app.post.data.cashier.order.db.cache.OrderPaymentCache
import app.post.data.cashier.order.db.cache.OrderRefundCache
import app.post.data.cashier.order.model.OrderModel

import io.reactivex.functions.Function

class OrderInsertMapper : Function<OrderModel, InsertTransactions> {
    override fun apply(order: OrderModel): InsertTransactions {
        // Rows built here are always marked sync = true, and payment is always a blank
        // OrderPaymentCache whatever the order holds. Order name and notes are trimmed. An empty
        // updatedAt falls back to createdAt, and a missing refund becomes a default
        // OrderRefundCache.
        val orderCache = OrderCache(
            id = order.id,
            employeeId = order.employeeID,
            employeeName = order.employeeName,
            customerId = order.customerID,
            customerName = order.customerName,
            customerEmail = order.customerEmail,
            customerPhone = order.customerPhone,
            customerAddress = order.customerAddress,
            amount = order.amount,
            orderNo = order.orderNo,
            orderName = order.orderName.trim(),
            status = order.status,
            notes = order.notes.trim(),
            orderPayment = OrderPaymentCache(),
            orderRefund = order.refund?.run {
                // Inside run the receiver is the refund, so notes and createdAt here are the
                // refund's own fields, not the order's. The refund's creator id and name become
                // refundById and refundBy.
                OrderRefundCache(reason = notes, refundAt = createdAt, refundById = createdByID, refundBy = createdByName)
            } ?: OrderRefundCache(),
            createAt = order.createdAt,
            outletId = order.outletID,
            outletName = order.outletName,
            sync = true,
            orderSource = order.source,
            serviceID = order.serviceID,
            serviceType = order.serviceType,
            updatedAt = order.updatedAt.takeIf { it.length > 0 } ?: order.createdAt,
            shiftID = order.shiftID.orEmpty()
        )
        // Both id and orderId are set to order.id, so every discount row of one order has the same
        // id. For example, an order with two discounts yields two rows whose id is order.id.
        val discountOrders: List<OrderDiscountPaymentCache> = order.discounts.map {discount ->
            OrderDiscountPaymentCache(
                id = order.id,
                orderId = order.id,
                name = discount.name,
                originalAmount = discount.originalAmount,
                amount = discount.amount,
                originalPercentage = discount.originalPercentage,
                percentage = discount.percentage,
                maxAmount = discount.maxAmount
            )
        }
        // The row id is built from order.id + charge.id. The included flag comes from the order,
        // so all charges of one order share the same value.
        val extraChargeCache: List<OrderExtraChargeCache> = order.extraCharges.map {charge ->
            OrderExtraChargeCache(
                id = order.id+charge.id,
                orderId = order.id,
                chargeId = charge.id,
                name = charge.name,
                amount = charge.amount,
                percentage = charge.percentage,
                isAddition = order.isExtraChargeIncluded
            )
        }

        // OrderItemCache is built with positional arguments, so this list must follow the
        // constructor's parameter order. Swapping two values of the same type, such as price and
        // productUnitCost, would still compile. Item notes are trimmed, as the order's are.
        val orderItems = order.orderItems.map { item ->
            val orderItemCache = OrderItemCache(
                item.id,
                order.id,
                item.productID,
                item.productName,
                item.productPictureURL,
                item.quantity,
                item.price,
                item.productUnitCost,
                item.serviceID,
                item.serviceType,
                item.productCategoryName,
                item.notes.trim(),
                item.crossedVariantID,
                item.crossedVariantName
                )
            // Product discount rows use item.id for both id and orderItemId, and keep only name,
            // amount, percentage and maxAmount. Unlike the order-level discounts, the original
            // amount and original percentage are not copied.
            val discounts = item.discounts.map { discount ->
                OrderDiscountProductCache(
                    id = item.id,
                    orderItemId = item.id,
                    name = discount.name,
                    amount = discount.amount,
                    percentage = discount.percentage,
                    maxAmount = discount.maxAmount
                )
            }
            InsertOrderItems(orderItemCache, discounts)
        }
        // The arguments are positional: header, items, order discounts, then extra charges.
        return InsertTransactions(
            orderCache,
            orderItems,
            discountOrders,
            extraChargeCache
        )
    }
}
