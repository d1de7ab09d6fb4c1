/*
 * Read model Room builds from one cart_v2 row plus the child rows sharing its cart_id. Single
 * relations are nullable and stay null when no such row exists; charges and items are empty lists
 * when none exist. Items load from the CartItemCache table, and each is a CartItemQueryModel with
 * its own nested relations.
 */
package app.post.data.cashier.cart.db

import androidx.room.Embedded
import androidx.room.Relation
import app.post.data.cashier.cart.db.cache.CartItemCache

import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.cashier.cart.db.cache.CartChargeCache
import app.post.data.cashier.cart.db.cache.CartCustomerCache
import app.post.data.cashier.cart.db.cache.CartDiscountCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache

data class CartQueryModel(

    @Embedded
    val cart: CartCache,

    @Relation(parentColumn = "cart_id", entityColumn = "cart_id")
    val serviceType: CartServiceTypeCache?,

    @Relation(parentColumn = "cart_id", entityColumn = "cart_id")
    val discount: CartDiscountCache?,

    @Relation(parentColumn = "cart_id", entityColumn = "cart_id")
    val customer: CartCustomerCache?,

    @Relation(parentColumn = "cart_id", entityColumn = "cart_id")
    val charges: List<CartChargeCache>,

    @Relation(entity = CartItemCache::class, parentColumn = "cart_id", entityColumn = "cart_id")
    val items: List<CartItemQueryModel>,

    )
