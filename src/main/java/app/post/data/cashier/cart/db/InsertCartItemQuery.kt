/*
 * Write bundle for one cart item and its child rows, used by CartDAO.storeCartItem.
 */
package app.post.data.cashier.cart.db

import app.post.data.cashier.cart.db.cache.CartItemCache
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache
import app.post.data.cashier.cart.db.cache.CartItemProductPriceCache
import app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache

class InsertCartItemQuery(
    var item: CartItemCache,
    val service: CartItemServiceTypeCache? = null,
    val discount: CartItemDiscountCache? = null,
    val prices: List<CartItemProductPriceCache> = emptyList()
) {
    /**
     * Matches a stored item by product id, service id, service override flag and discount id.
     * service must be set, or the !! throws.
     */
    fun equals(cartItem: CartItemQueryModel): Boolean {
        return cartItem.items.productId == item.productId &&
                cartItem.service.serviceId == service?.serviceId &&
                cartItem.service.isOverride == service!!.isOverride &&
                cartItem.discount?.discountId == discount?.discountId
    }
}
