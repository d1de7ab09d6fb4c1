/*
 * Reads, writes and deletes carts through CartRepository and logs each failure with TimberUtil.
 * Reads turn stored query models into OrderModel or CartModel through mappers. getCart creates a
 * cart when none is active for the session's outlet, then reads again. Writes stamp data with the
 * NTP clock's time. Deletes invalidate CashierPref only after the repository call succeeds.
 */
package app.post.data.cashier.cart

import androidx.room.EmptyResultSetException
import app.post.data.cashier.add_to_cart.mapper.CartToOrderMapper
import app.post.data.cashier.add_to_cart.mapper.InsertCartItemMapper
import app.post.data.cashier.add_to_cart.mapper.NewSingleOrderItemFromQueryCacheMapper
import app.post.data.cashier.add_to_cart.mapper.UpdateCartMapper
import app.post.data.cashier.cart.mapper.CartCacheMapper
import app.post.data.cashier.cart.mapper.CartInsertMapper
import app.post.data.cashier.cart.model.CartCountModel
import app.post.data.cashier.cart.model.CartModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CashierPref
import app.post.data.manage_shop.ManageInteractor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single
import java.util.concurrent.ExecutionException

class CartInteractor constructor(
    private val session: Session,
    private val cashierPref: CashierPref,
    private val ntpClock: NTPClock,
    private val manageInteractor: ManageInteractor,
    private val cartRepository: CartRepository
) {

    /**
     * The three sources are zipped into one insert query by InsertCartItemMapper, which also gets
     * the session and clock. Only failures from storing are logged here; failures in the zipped
     * sources pass through without a log.
     */
    private fun insertCart(): Single<Unit> {
        return Single.zip(
            manageInteractor.getTaxAndServiceCharges(),
            manageInteractor.getService(),
            InsertCartItemMapper(session, ntpClock)
        ).flatMap { query ->
            cartRepository.storeCart(query).doOnError {
                // The failed query is serialized to JSON so the log shows what was being stored.
                TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(query))
            }
        }
    }

    /**
     * The clock is read and the cart is mapped as soon as this method is called, not when the
     * Single is subscribed. A mapping exception is thrown directly and never reaches doOnError.
     */
    fun updateCart(cart: CartModel): Single<Unit> {
        return cartRepository.storeCart(CartInsertMapper(ntpClock.getTimeMillis()).apply(cart)).doOnError {
            TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(cart))
        }
    }

    /**
     * Same eager mapping as the CartModel overload, but through UpdateCartMapper. The order's id
     * becomes the cart id.
     */
    fun updateCart(order: OrderModel): Single<Unit> {
        return cartRepository.storeCart(UpdateCartMapper(ntpClock.getTimeMillis()).apply(order)).doOnError {
            TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(order))
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getCartDetail(cartID: String): Single<CartModel> {
        // The cart is looked up by id with no outlet filter, and every failure is logged together
        // with the requested id.
        return cartRepository.getCartByID(cartID)
            .map(CartCacheMapper())
            .doOnError {
                TimberUtil.customLogError(
                    javaClass.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("id", cartID)
                    })
            }
    }

    /**
     * Only EmptyResultSetException, meaning no active cart row, triggers the create-and-reread
     * path. Any other error is passed on unchanged.
     */
    fun getCart(logErrorEnabled: Boolean = false): Single<OrderModel> {
        return getCartActive(logErrorEnabled)
            .onErrorResumeNext { throwable ->
                // handle if no cache found for cart detail
                if (throwable is EmptyResultSetException) {
                    // The retry passes true, so an empty result on the second read is logged
                    // instead of being dropped silently.
                    insertCart().flatMap {
                        getCart(true)
                    }
                } else {
                    // Throwing inside the resume function turns the throwable into the returned
                    // Single's error.
                    throw throwable
                }
            }
    }

    fun getCartCount(): Single<CartCountModel> {
        // There is no fallback insert here: with no active cart this emits EmptyResultSetException
        // without logging it. For example, items with quantities 2 and 3 give a count of 5.
        return getCartActive().map {
            CartCountModel(it.amount, it.orderItems.sumOf { item -> item.quantity })
        }
    }

    fun getCartActive(logErrorEnabled: Boolean = false): Single<OrderModel> {
        // The lookup is limited to the current session's outlet. EmptyResultSetException is logged
        // only when logErrorEnabled is true; other errors are always logged.
        return cartRepository.getCartActive(session.outletID).map(CartToOrderMapper())
            .doOnError {
                if (logErrorEnabled || it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
            }
    }
    fun getCartActiveByID(id:String): Single<OrderModel> {
        // Unlike getCartActive, an empty result here is never logged.
        return cartRepository.getCartActiveByID(id).map(CartToOrderMapper())
            .doOnError {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(
                        javaClass.simpleName,
                        it,
                        JsonObject().apply {
                            addProperty("id", id)
                        }
                    )
                }
            }
    }

    fun deleteCartActive(): Single<Unit> {
        return cartRepository.deleteCartActive().flatMap {
            // The preference is invalidated only after the delete succeeds; the repository's Unit
            // is emitted again unchanged.
            cashierPref.invalidate()
            Single.just(it)
        }.doOnError {
            TimberUtil.customLogError(javaClass.simpleName, it)
        }
    }

    fun clearCart(): Single<Unit> {
        // This removes every stored cart, not just the active one, and then invalidates the
        // cashier preference.
        return cartRepository.deleteAllCart().flatMap {
            cashierPref.invalidate()
            Single.just(it)
        }.doOnError {
            TimberUtil.customLogError(javaClass.simpleName, it)
        }
    }

    fun deleteCartCache(id: String): Single<Unit> {
        // Deletes one cart by id; the failure log includes that id.
        return cartRepository.deleteCart(id).flatMap {
            cashierPref.invalidate()
            Single.just(it)
        }.doOnError {
            TimberUtil.customLogError(
                javaClass.simpleName,
                it,
                JsonObject().apply {
                    addProperty("id", id)
                })
        }
    }

    fun getCartItemByID(cartItemId: String): Single<OrderModel.OrderItem> {
        // A single cart item row is mapped to an OrderItem; failures are logged with the item id.
        return cartRepository.getCartItemByID(cartItemId)
            .map(NewSingleOrderItemFromQueryCacheMapper())
            .doOnError {
                TimberUtil.customLogError(
                    javaClass.simpleName,
                    it,
                    JsonObject().apply {
                        addProperty("id", cartItemId)
                    })
            }
    }
}
