/*
 * Builds a CartItemModel from one cart item query result. The result joins the item row with its
 * chosen service type, an optional discount and the list of per-service prices. The mapper keeps
 * no state, and CartCacheMapper calls it once for each item.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.db.CartItemQueryModel
import app.post.data.cashier.cart.model.CartItemDiscountModel
import app.post.data.cashier.cart.model.CartItemModel
import app.post.data.cashier.cart.model.CartItemPricing

import kotlin.jvm.functions.Function1

class CartItemCacheMapper : Function1<CartItemQueryModel, CartItemModel> {
    override fun invoke(item: CartItemQueryModel): CartItemModel {
        val itemID = item.items.id
        // Price of the selected service type, falling back to the product price
        val price = item.prices.find { it.serviceId == item.service.serviceId }?.price
            ?: item.items.productPrice
        val productID = item.items.productId
        val productName = item.items.productName
        val productImage = item.items.productImage
        val productCost = item.items.productCogsPrice
        val productCategory = item.items.productCategory
        val serviceID = item.service.serviceId
        val serviceName = item.service.serviceName
        val isOverrideService = item.service.isOverride
        val notes = item.items.note
        // The discount is null when the item has no discount row.
        val discount = if (item.discount != null) CartItemDiscountModel(
            item.discount.discountId, item.discount.name,
            item.discount.originalAmount,
            item.discount.percentage,
            item.discount.amount,
            item.discount.percentage,
            item.discount.maxAmount
        ) else null
        val quantity = item.items.quantity
        // Every service price is kept, not only the chosen one. The find above takes the first
        // entry whose serviceId matches: prices S1=10000 and S2=12000 with service S2 give 12000,
        // and a service with no entry falls back to productPrice.
        val pricings = item.prices.map {
            CartItemPricing(
                id = it.serviceId, name = it.name,
                price = it.price
            )
        }
        val created = item.items.created
        val updated = item.items.updated
        val crossedVariantID = item.items.crossedVariantID
        val crossedVariantName = item.items.crossedVariantName

        // Arguments are positional, so their order must match the CartItemModel constructor.
        return CartItemModel(
            itemID, discount, pricings, notes, price,
            productCategory, productID, productName, productImage,
            productCost, quantity, serviceID, serviceName,
            isOverrideService, created, updated, crossedVariantID, crossedVariantName
        )
    }

}
