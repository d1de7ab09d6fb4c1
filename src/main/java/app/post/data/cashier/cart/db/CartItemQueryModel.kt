package app.post.data.cashier.cart.db

import androidx.room.Embedded
import androidx.room.Relation

import app.post.data.cashier.cart.db.cache.CartItemCache
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache
import app.post.data.cashier.cart.db.cache.CartItemProductPriceCache
import app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache

/**
 * Item plus its related rows. service and discount are read as columns of the same result row.
 * Room sets discount to null when all its columns are null.
 */
data class CartItemQueryModel(
    @Embedded
    val items: CartItemCache,

    @Embedded
    val service: CartItemServiceTypeCache,

    @Embedded
    val discount: CartItemDiscountCache?,

    @Relation(parentColumn = "cart_table_item_id", entityColumn = "cart_table_item_product_price_cart_item_id")
    val prices: List<CartItemProductPriceCache>,

    @Relation(parentColumn = "cart_table_item_service_type", entityColumn = "cart_table_service_type_id")
    val globalService: CartServiceTypeCache?,

    )
