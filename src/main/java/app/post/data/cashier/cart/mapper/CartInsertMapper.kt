/*
 * Flattens a CartModel into an InsertCartQuery with one row object per table: the cart, its
 * service type, an optional customer and discount, the charges and the items. Each call gives the
 * customer, service, discount and charge rows a fresh random UUID, so mapping the same cart twice
 * yields different row ids. Item rows are built by CartItemInsertMapper, which derives their ids
 * from the item id. The constructor's timeMillis is handed to each item mapper as its last-update
 * time.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.db.InsertCartQuery
import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.cashier.cart.db.cache.CartChargeCache
import app.post.data.cashier.cart.db.cache.CartCustomerCache
import app.post.data.cashier.cart.db.cache.CartDiscountCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache
import app.post.data.cashier.cart.model.CartModel
import app.post.data.cashier.order.db.cache.OrderRefundCache

import io.reactivex.functions.Function

import java.util.UUID

class CartInsertMapper(private val timeMillis: Long) : Function<CartModel, InsertCartQuery> {
    override fun apply(cart: CartModel): InsertCartQuery {
        val queryCustomer = cart.customer?.let { customer -> CartCustomerCache(
            UUID.randomUUID().toString(), customer.id, customer.name,
            customer.address, customer.phone, customer.email, cart.id
        ) }
        val queryService = CartServiceTypeCache(
            UUID.randomUUID().toString(), cart.service.id,
            cart.service.name, cart.id
        )
        // Without a refund the cart row gets a default OrderRefundCache, never null.
        val cartRefund = if (cart.refund != null) {
            OrderRefundCache(
                reason = cart.refund.notes,
                refundById = cart.refund.createdByID,
                refundBy = cart.refund.createdByName,
                refundAt = cart.refund.createdAt
            )
        } else OrderRefundCache()
        val queryCart = CartCache(
            cart.id, cart.title, cart.cashierId,
            cart.cashierName, cart.outletId,
            cart.outletName, cart.shiftId,
            cart.status, cart.orderNo, cart.isActive,
            cart.subTotal, cart.total,
            cart.created, cart.updated, cart.orderSource,
            cart.isIncludeCharge, cartRefund
        )
        // Every item gets the same cartID and timeMillis, so all items of one insert share one
        // last-update stamp.
        val queryItems = cart.items.map {
            val mapper =
                CartItemInsertMapper(cartID = cart.id, timeMillis = timeMillis)
            mapper.invoke(it)
        }
        val queryDiscount = cart.discount?.let { discount ->
            CartDiscountCache(
                UUID.randomUUID().toString(),
                discount.id, discount.name,
                discount.originalAmount,
                discount.amount,
                discount.maxAmount,
                discount.originalPercentage, cart.id
            )
        }
        // Each charge row copies the cart-level isIncludeCharge flag and uses the cart id as its
        // owner.
        val queryCharges = cart.charges.map { CartChargeCache(
            UUID.randomUUID().toString(), it.id,
            it.name, it.amount, it.percentage,
            cart.isIncludeCharge, cart.id
        )
        }
        return InsertCartQuery(
            cart = queryCart,
            service = queryService,
            discount = queryDiscount,
            customer = queryCustomer,
            charges = queryCharges,
            items = queryItems
        )
    }
}
