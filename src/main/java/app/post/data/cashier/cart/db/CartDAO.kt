/*
 * Room DAO that saves and reads a cart as related rows spread over several tables keyed by cart_id
 * and cart_item_id. storeCart is a replace-all write. In one transaction it wipes the cart tables,
 * then inserts the cart row, its optional discount, customer and service type, its charges, and
 * each item with its discount, service and prices. Reads select only the parent row and let Room
 * fill the children through the query models' relations, so each read runs as a @Transaction.
 */
package app.post.data.cashier.cart.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import app.post.data.cashier.cart.db.cache.CartCache
import app.post.data.cashier.cart.db.cache.CartChargeCache
import app.post.data.cashier.cart.db.cache.CartCustomerCache
import app.post.data.cashier.cart.db.cache.CartDiscountCache
import app.post.data.cashier.cart.db.cache.CartItemCache
import app.post.data.cashier.cart.db.cache.CartItemDiscountCache
import app.post.data.cashier.cart.db.cache.CartItemProductPriceCache
import app.post.data.cashier.cart.db.cache.CartItemServiceTypeCache
import app.post.data.cashier.cart.db.cache.CartServiceTypeCache

import io.reactivex.Single

@Dao
interface CartDAO {

    /*
    *
    *
    *
    *
    * STORE CART
    *
    *
    * */
    @Transaction
    fun storeCart(data: InsertCartQuery) {
        // Clears every cart, not only the one being stored, so afterwards the tables hold just
        // this cart. The nested @Transaction joins the outer one, so a later failing insert rolls
        // this deletion back too.
        deleteAllCart()

        insertCart(data.cart)
        // Absent optional parts are skipped, and empty charge and item lists issue no insert at
        // all.
        if (data.discount != null) insertDiscount(data.discount)
        if (data.customer != null) insertCustomer(data.customer)
        if (data.service != null) insertServiceType(data.service)
        if (data.charges.isNotEmpty()) insertCharges(data.charges)
        if (data.items.isNotEmpty()) storeCartItem(data.items)
    }

    @Transaction
    fun storeCartItem(data: List<InsertCartItemQuery>) {
        // All items share one transaction, so an insert failing on any item undoes the items
        // written before it; when called from storeCart, the whole cart is undone.
        data.forEach { storeCartItem(it) }
    }

    fun storeCartItem(item: InsertCartItemQuery) {
        insertCartItem(item.item)
        if (item.discount != null) insertItemDiscount(item.discount)
        if (item.service != null) insertItemService(item.service)
        // Prices are inserted unconditionally, unlike the optional discount and service above; an
        // empty list inserts nothing.
        insertItemPrices(item.prices)
    }

    /*
    *
    *
    *
    *
    * INSERT
    *
    *
    * */
    @Insert
    fun insertCart(data: CartCache)

    @Insert
    fun insertDiscount(data: CartDiscountCache)

    @Insert
    fun insertCustomer(data: CartCustomerCache)

    @Insert
    fun insertCharges(data: List<CartChargeCache>)

    @Insert
    fun insertServiceType(data: CartServiceTypeCache)

    @Insert
    fun insertCartItem(data: CartItemCache)

    @Insert
    fun insertItemDiscount(data: CartItemDiscountCache)

    @Insert
    fun insertItemService(data: CartItemServiceTypeCache)

    @Insert
    fun insertItemPrices(data: List<CartItemProductPriceCache>)

    /*
    *
    *
    *
    * DELETE
    *
    *
    * */
    @Transaction
    fun deleteAllCart() {

        //clear child
        deleteCartCustomer()
        // Child tables are cleared before the parent cart rows. Every delete here is unfiltered,
        // so each cart's rows in these tables go, whatever cart they belong to.
        deleteCartCharge()
        deleteCartDiscount()
        deleteCartItem()
        deleteCartItemDiscount()
        deleteCartItemService()
        deleteCartServiceType()

        //finally clear parent
        deleteCart()
    }

    @Query("DELETE FROM cart_v2 WHERE cart_id=:id")
    fun deleteCart(id: String)

    @Query("DELETE FROM cart_v2_charge")
    fun deleteCartCharge()

    /**
     * Removes every cart_v2 row; deleteCartActive removes only active carts with an empty title.
     */
    @Query("DELETE FROM cart_v2")
    fun deleteCart()

    /**
     * Touches only cart_v2 rows, for active carts with an empty title; the child tables are not
     * changed by this query.
     */
    @Query("DELETE FROM cart_v2 WHERE is_active='1' AND title=''")
    fun deleteCartActive()

    @Query("DELETE FROM cart_item_service_type")
    fun deleteCartItemService()

    /**
     * Per-item variant; the no-argument overloads empty the whole table.
     */
    @Query("DELETE FROM cart_item_service_type WHERE cart_item_id=:cartItemId")
    fun deleteCartItemService(cartItemId: String)

    @Query("DELETE FROM cart_item_discount")
    fun deleteCartItemDiscount()

    @Query("DELETE FROM cart_item_discount WHERE cart_item_id=:cartItemId")
    fun deleteCartItemDiscount(cartItemId: String)

    @Query("DELETE FROM cart_item_v2")
    fun deleteCartItem()

    @Query("DELETE FROM cart_v2_service_type")
    fun deleteCartServiceType()

    @Query("DELETE FROM cart_v2_discount")
    fun deleteCartDiscount()

    @Query("DELETE FROM cart_v2_customer")
    fun deleteCartCustomer()

    /*
    *
    *
    * GET
    *
    *
    * */
    @Transaction
    @Query("SELECT * FROM cart_v2 WHERE is_active=1 AND outlet_id=:outletId ORDER BY created_at ASC LIMIT 1")
    fun getCartActive(outletId: String): Single<CartQueryModel>

    /**
     * getCartActive picks the oldest active cart of an outlet through created_at ASC LIMIT 1.
     * These look up by id instead, and getCartActiveByID additionally requires is_active=1.
     */
    @Transaction
    @Query("SELECT * FROM cart_v2 WHERE is_active=1 AND cart_id=:id")
    fun getCartActiveByID(id: String): Single<CartQueryModel>

    @Transaction
    @Query("SELECT * FROM cart_v2 WHERE cart_id=:id")
    fun getCartByID(id: String): Single<CartQueryModel>

    /**
     * Loads one item with its own service, discount and prices, plus the service type of the cart
     * it belongs to.
     */
    @Transaction
    @Query("SELECT * FROM cart_item_v2 WHERE cart_item_id=:id")
    fun getCartItemByID(id: String): Single<CartItemQueryModel>

}
