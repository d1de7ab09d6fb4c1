/*
 * Write bundle for a whole cart passed to CartDAO.storeCart. Only the cart row is required; single
 * children default to null and lists to empty, and storeCart skips whatever is absent.
 */
package app.post.data.cashier.cart.db

import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.cashier.cart.db.cache.CartChargeCache
import app.post.data.cashier.cart.db.cache.CartCustomerCache
import app.post.data.cashier.cart.db.cache.CartDiscountCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache

class InsertCartQuery(
    val cart: CartCache,
    val service: CartServiceTypeCache? = null,
    val discount: CartDiscountCache? = null,
    val customer: CartCustomerCache? = null,
    val charges: List<CartChargeCache> = emptyList(),
    val items: List<InsertCartItemQuery> = emptyList()
)
