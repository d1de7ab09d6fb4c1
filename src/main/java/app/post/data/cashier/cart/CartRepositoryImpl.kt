/*
 * Exposes the Room cart DAO as RxJava Singles. Writes and deletes are wrapped in
 * Single.fromCallable, so they run only on subscription, on the caller's scheduler, and emit Unit
 * or the DAO's error. Reads return the DAO's own Single unchanged.
 */
package app.post.data.cashier.cart

import app.post.data.cashier.cart.db.CartItemQueryModel
import app.post.data.cashier.cart.db.CartQueryModel
import app.post.data.cashier.cart.db.InsertCartQuery
import app.post.data.core.db.POSTDatabase

import io.reactivex.Single

class CartRepositoryImpl(private val db: POSTDatabase) : CartRepository {

    /**
     * Replaces every stored cart, not just one with the same id, because the DAO clears all cart
     * tables before inserting.
     */
    override fun storeCart(data: InsertCartQuery): Single<Unit> {
        return Single.fromCallable {
            db.cartDAO().storeCart(data)
        }
    }

    override fun deleteCartActive(): Single<Unit> {
        return Single.fromCallable {
            db.cartDAO().deleteCartActive()
        }
    }

    override fun deleteCart(id: String): Single<Unit> {
        return Single.fromCallable {
            db.cartDAO().deleteCart(id)
        }
    }

    override fun deleteAllCart(): Single<Unit> {
        return Single.fromCallable {
            db.cartDAO().deleteAllCart()
        }
    }

    override fun getCartActive(outletId: String): Single<CartQueryModel> {
        return db.cartDAO().getCartActive(outletId)
    }

    override fun getCartActiveByID(id: String): Single<CartQueryModel> {
        return db.cartDAO().getCartActiveByID(id)
    }

    override fun getCartByID(id: String): Single<CartQueryModel> {
        return db.cartDAO().getCartByID(id)
    }

    override fun getCartItemByID(id: String): Single<CartItemQueryModel> {
        return db.cartDAO().getCartItemByID(id)
    }
}
