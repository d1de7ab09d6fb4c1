/*
 * Turns an OrderModel.OrderItem back into the cache rows for a cart item: the item itself, its
 * service type, at most one discount and one price row per pricing, all bundled in an
 * InsertCartItemQuery. The optional order id becomes the cart id on both the item row and the
 * service row. The given millisecond time becomes the item's updated timestamp, while createdAt is
 * kept from the order item.
 */
package app.post.data.cashier.add_to_cart.mapper

import app.post.data.cashier.cart.db.InsertCartItemQuery
import app.post.data.cashier.cart.db.cache.CartItemCache
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache
import app.post.data.cashier.cart.db.cache.CartItemProductPriceCache
import app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache
import app.post.data.cashier.order.model.OrderModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString

import io.reactivex.functions.Function

/**
 * With the defaults, cartId is stored as "" and updated becomes the epoch time,
 * 1970-01-01T00:00:00.000Z.
 */
class UpdateCartItemMapper(private val orderID: String? = null, private val timeMillis: Long = 0L) : Function<OrderModel.OrderItem, InsertCartItemQuery> {
    override fun apply(data: OrderModel.OrderItem): InsertCartItemQuery {
        val timestamp = timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC)
        // Notes are trimmed before they are stored, and the positional 0.0 is written whatever the
        // order item holds.
        val items = CartItemCache(
            id = data.id,
            cartId = orderID.orEmpty(),
            note = data.notes.trim(),
            0.0,
            quantity = data.quantity,
            productId = data.productID,
            productName = data.productName,
            productCategory = data.productCategoryName,
            productImage = data.productPictureURL,
            productPrice = data.price,
            productCogsPrice = data.productUnitCost,
            created = data.createdAt,
            updated = timestamp,
            crossedVariantID = data.crossedVariantID,
            crossedVariantName = data.crossedVariantName
        )
        // Only the first discount is kept; an empty list gives a null discount. Child row ids join
        // the item id with the discount, service or pricing id. Example: item "i1" with service
        // "s1" gives the id "i1s1".
        val discount = data.discounts.firstOrNull()?.let {
            val discountID = data.id + it.id

            CartItemDiscountCache(
                id = discountID,
                discountId = it.id,
                name = it.name,
                originalAmount = it.originalAmount,
                amount = it.amount,
                maxAmount = it.maxAmount,
                percentage = it.percentage,
                cartItemId = data.id
            )
        }
        val services = CartItemServiceTypeCache(
            id = data.id + data.serviceID,
            serviceId = data.serviceID,
            serviceName = data.serviceType,
            isOverride = data.overrideService,
            cartItemId = data.id,
            cartId = orderID.orEmpty()
        )
        // Each pricing id is stored as serviceId. This reverses how
        // NewSingleOrderItemFromQueryCacheMapper builds pricings from price rows.
        val prices = data.pricings.map {
            val priceId = data.id + it.id

            CartItemProductPriceCache(
                id = priceId,
                serviceId = it.id,
                name = it.name,
                price = it.price,
                data.productID,
                data.id,
            )
        }

        return InsertCartItemQuery(items, services, discount, prices)
    }
}
