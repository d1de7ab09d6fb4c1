/*
 * Turns one CartItemModel into an InsertCartItemQuery made of the item row, its service-type row,
 * an optional discount row and one price row per service. Unlike the cart-level rows, these ids
 * are built by appending another id to the item id. Mapping the same item again therefore yields
 * the same ids.
 */
package app.post.data.cashier.cart.mapper

import app.post.data.cashier.cart.db.InsertCartItemQuery
import app.post.data.cashier.cart.db.cache.CartItemCache
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache
import app.post.data.cashier.cart.db.cache.CartItemProductPriceCache
import app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache
import app.post.data.cashier.cart.model.CartItemModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString

import kotlin.jvm.functions.Function1

class CartItemInsertMapper(
    private val cartID: String? = null,
    private val timeMillis: Long = 0L
) :
    Function1<CartItemModel, InsertCartItemQuery> {
    override fun invoke(item: CartItemModel): InsertCartItemQuery {
        val timezone = DATE_TIME.TIMEZONE_UTC
        // The last-update time comes from the constructor's timeMillis, not from the item, and is
        // formatted with this pattern in the timezone set above.
        val dateLastUpdate =
            timeMillis.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timezone)
        // A null cartID becomes an empty string here and in the service-type row. The stored price
        // is looked up among the item's pricings by its serviceID and falls back to item.price.
        val itemCache = CartItemCache(
            item.id,
            cartID ?: "",
            item.notes.trim(),
            item.pricings.find { it.id == item.serviceID }?.price ?: item.price,
            item.quantity,
            item.productID,
            item.productName,
            item.productCategoryName,
            item.productImage,
            item.price,
            item.productUnitCost,
            item.createdAt,
            dateLastUpdate,
            item.crossedVariantID,
            item.crossedVariantName
        )
        val itemDiscount = item.discounts?.let { discount -> CartItemDiscountCache(
            item.id + discount.id, discount.id,
            discount.name, discount.originalAmount,
            discount.amount, discount.maxAmount,
            discount.percentage, item.id
        ) }
        // Ids are joined without a separator, so item id A1 with service S2 gives A1S2.
        val itemServiceType =
            CartItemServiceTypeCache(
                item.id + item.serviceID, item.serviceID,
                item.serviceType, item.overrideService,
                item.id, cartID ?: ""
            )
        val pricing = item.pricings.map {
            CartItemProductPriceCache(
                id = item.id + it.id, cartItemId = item.id,
                productId = item.productID, serviceId = it.id, name = it.name,
                price = it.price
            )
        }

        return InsertCartItemQuery(
            item = itemCache, service = itemServiceType,
            discount = itemDiscount, prices = pricing
        )
    }
}
