/*
 * Converts a cart query result into a CartModel. The query result holds the cart row together with
 * its service type, customer, discount, items and charges. As an RxJava Function it can be used
 * inside a map over query results, and it keeps no state between calls. Scalar cart fields are
 * copied directly and nested rows become model objects. Items are delegated to
 * CartItemCacheMapper, while charges are built inline.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.db.CartQueryModel
import app.post.data.cashier.cart.model.CartChargeModel
import app.post.data.cashier.cart.model.CartCustomerModel
import app.post.data.cashier.cart.model.CartDiscountModel
import app.post.data.cashier.cart.model.CartModel
import app.post.data.cashier.cart.model.CartServiceTypeModel

import io.reactivex.functions.Function

class CartCacheMapper : Function<CartQueryModel, CartModel> {
    override fun apply(t: CartQueryModel): CartModel {
        val cartID = t.cart.id
        val cartTitle = t.cart.title
        val cashierId = t.cart.cashierId
        val cashierName = t.cart.cashierName
        val outletId = t.cart.outletId
        val outletName = t.cart.outletName
        val isIncludeCharge = t.cart.isIncludeCharge
        val orderSource = t.cart.orderSource

        // A missing service row becomes a service with empty id and name rather than null, so code
        // such as CartInsertMapper can read cart.service.id without a null check.
        val serviceType = if (t.serviceType != null) {
            CartServiceTypeModel(
                id = t.serviceType.serviceId,
                name = t.serviceType.serviceName
            )
        } else {
            CartServiceTypeModel(
                id = "",
                name = ""
            )
        }
        // Customer and discount stay null when their rows are absent.
        val customer = if (t.customer != null) {
            CartCustomerModel(
                id = t.customer.customerId,
                name = t.customer.name,
                phone = t.customer.phone,
                email = t.customer.email,
                address = t.customer.address
            )
        } else {
            null
        }
        val discount = if (t.discount != null) {
            CartDiscountModel(
                t.discount.discountId,
                t.discount.name,
                t.discount.originalAmount,
                t.discount.percentage,
                t.discount.amount,
                t.discount.percentage,
                t.discount.maxAmount
            )
        } else {
            null
        }
        val isActive = t.cart.isActive
        val subTotal = t.cart.subTotal
        // One CartItemCacheMapper serves every item; it keeps no state.
        val mapperItem = CartItemCacheMapper()
        // Items and charges keep their query order and become mutable lists, and an empty query
        // list gives an empty list.
        val mutableItems = t.items.map { mapperItem(it) }.toMutableList()
        val charges = t.charges.map {
            CartChargeModel(
                id = it.chargeId, name = it.name,
                amount = it.amount, percentage = it.percentage
            )
        }.toMutableList()
        val total = t.cart.total
        val updated = t.cart.updated
        val created = t.cart.created

        // Shift, status, order number and refund keep their defaults
        return CartModel(
            cartID, cartTitle, cashierId, cashierName, outletId, outletName,
            isActive = isActive, subTotal = subTotal, total = total, created = created,
            updated = updated, orderSource = orderSource, isIncludeCharge = isIncludeCharge,
            service = serviceType, customer = customer, discount = discount,
            items = mutableItems, charges = charges
        )
    }
}
