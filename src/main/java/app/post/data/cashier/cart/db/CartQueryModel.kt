package app.post.data.cashier.cart.db

import androidx.room.Embedded
import androidx.room.Relation

import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.cashier.cart.db.cache.CartChargeCache
import app.post.data.cashier.cart.db.cache.CartCustomerCache
import app.post.data.cashier.cart.db.cache.CartDiscountCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache

data class CartQueryModel(

    @Embedded
    val cart: CartCache,

    @Relation(parentColumn = "cart_service_type_id", entityColumn = "cart_table_service_type_id")
    val serviceType: CartServiceTypeCache?,

    @Embedded
    val discount: CartDiscountCache?,

    @Relation(parentColumn = "cart_customer_id", entityColumn = "cart_table_customer_id")
    val customer: CartCustomerCache?,

    @Relation(parentColumn = "cart_id", entityColumn = "cart_charge_cart_id")
    val charges: List<CartChargeCache>,

    @Relation(parentColumn = "cart_id", entityColumn = "cart_table_item_cart_id")
    val items: List<CartItemQueryModel>,

    )
