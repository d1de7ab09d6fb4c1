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
        // Only one cart is kept: everything is wiped before the new cart is written. Because this
        // runs in one transaction, a failed insert also rolls back the wipe.
        deleteAllCart()

        // The cart row goes in first. Optional parts are skipped when null or empty.
        insertCart(data.cart)
        if (data.discount != null) insertDiscount(data.discount)
        if (data.customer != null) insertCustomer(data.customer)
        if (data.service != null) insertServiceType(data.service)
        if (data.charges.isNotEmpty()) insertCharges(data.charges)
        if (data.items.isNotEmpty()) storeCartItem(data.items)
    }

    /**
     * Nested inside storeCart's transaction when called from there; on its own, it keeps all items
     * atomic.
     */
    @Transaction
    fun storeCartItem(data: List<InsertCartItemQuery>) {
        data.forEach { storeCartItem(it) }
    }

    fun storeCartItem(item: InsertCartItemQuery) {
        insertCartItem(item.item)
        if (item.discount != null) insertItemDiscount(item.discount)
        if (item.service != null) insertItemService(item.service)
        // Several item-level rows are written per item; order follows the item row.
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
        // Each of these clears its whole table, not just rows of one cart.
        deleteCartCharge()
        deleteCartDiscount()
        deleteCartItem()
        deleteCartItemDiscount()
        deleteCartItemService()
        deleteCartServiceType()

        //finally clear parent
        deleteCart()
    }

    @Query("DELETE FROM cart_active WHERE cart_id = :id")
    fun deleteCart(id: String)

    @Query("DELETE FROM cart_charge ")
    fun deleteCartCharge()

    /**
     * Same statement as deleteCartActive: both remove every cart_active row.
     */
    @Query("DELETE FROM cart_active ")
    fun deleteCart()

    @Query("DELETE FROM cart_active ")
    fun deleteCartActive()

    @Query("DELETE FROM cart_table_item_service ")
    fun deleteCartItemService()

    @Query("DELETE FROM cart_table_item_service WHERE cart_table_item_service.cart_table_item_id = :cartItemId")
    fun deleteCartItemService(cartItemId: String)

    @Query("DELETE FROM cart_table_item_discount ")
    fun deleteCartItemDiscount()

    @Query("DELETE FROM cart_table_item_discount WHERE cart_table_item_discount.cart_table_item_id = :cartItemId")
    fun deleteCartItemDiscount(cartItemId: String)

    @Query("DELETE FROM cart_table_item ")
    fun deleteCartItem()

    @Query("DELETE FROM cart_table_service_type ")
    fun deleteCartServiceType()

    @Query("DELETE FROM cart_table_discount ")
    fun deleteCartDiscount()

    @Query("DELETE FROM cart_table_customer ")
    fun deleteCartCustomer()

    /*
    *
    *
    * GET
    *
    *
    * */
    @Transaction
    @Query("SELECT * " +
            "FROM cart_active " +
            "WHERE cart_active_outlet_id = :outletId " +
            "AND cart_active_status = \"ACTIVE\" " +
            "ORDER BY cart_active_updated_at DESC " +
            "LIMIT 1")
    fun getCartActive(outletId: String): Single<CartQueryModel?>

    @Transaction
    @Query("SELECT * FROM cart_active WHERE cart_active.cart_id = :id AND cart_active.cart_active_status = \"ACTIVE\" ORDER BY cart_active.cart_active_updated_at DESC LIMIT 1")
    fun getCartActiveByID(id: String): Single<CartQueryModel?>

    /**
     * Matches by id whatever the status, unlike getCartActiveByID.
     */
    @Transaction
    @Query("SELECT * FROM cart_active WHERE cart_active.cart_id = :id ORDER BY cart_active.cart_active_updated_at DESC LIMIT 1")
    fun getCartByID(id: String): Single<CartQueryModel?>

    @Transaction
    @Query("SELECT * FROM cart_table_item WHERE cart_table_item.cart_table_item_id = :id")
    fun getCartItemByID(id: String): Single<CartItemQueryModel?>

}
