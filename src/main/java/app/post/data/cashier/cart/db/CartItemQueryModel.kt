package app.post.data.cashier.cart.db

import androidx.room.Embedded
import androidx.room.Relation

import app.post.data.cashier.cart.db.cache.CartItemCache
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache
import app.post.data.cashier.cart.db.cache.CartItemProductPriceCache
import app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache

/**
 * Item plus its related rows: service, discount and prices by the item's id, globalService (the
 * cart's service type) by its cart id. discount is null when the item has none.
 */
data class CartItemQueryModel(
    @Embedded
    val items: CartItemCache,

    @Relation(parentColumn = "cart_item_id", entityColumn = "cart_item_id")
    val service: CartItemServiceTypeCache,

    @Relation(parentColumn = "cart_item_id", entityColumn = "cart_item_id")
    val discount: CartItemDiscountCache?,

    @Relation(parentColumn = "cart_item_id", entityColumn = "cart_item_id")
    val prices: List<CartItemProductPriceCache>,

    @Relation(parentColumn = "cart_id", entityColumn = "cart_id")
    val globalService: CartServiceTypeCache?,

    )
