/*
 * Declares the cart storage operations used by CartInteractor. Every operation returns a Single.
 * Reads yield CartQueryModel or CartItemQueryModel, and a write takes a whole InsertCartQuery. The
 * @Throws annotations declare the checked exceptions for Java callers.
 */
package app.post.data.cashier.cart

import app.post.data.cashier.cart.db.CartItemQueryModel
import app.post.data.cashier.cart.db.CartQueryModel
import app.post.data.cashier.cart.db.InsertCartQuery
import io.reactivex.Single
import java.util.concurrent.ExecutionException

interface CartRepository {
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteAllCart(): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteCartActive(): Single<Unit>
    /**
     * Finds the active cart within one outlet, while getCartActiveByID looks it up by cart id.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getCartActive(outletId:String): Single<CartQueryModel>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getCartActiveByID(id:String): Single<CartQueryModel>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getCartByID(id: String): Single<CartQueryModel>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun storeCart(data: InsertCartQuery): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteCart(id:String): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getCartItemByID(id: String): Single<CartItemQueryModel>
}
