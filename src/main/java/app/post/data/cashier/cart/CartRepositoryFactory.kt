/*
 * get() returns a new CartRepositoryImpl over the given database on each call.
 */
package app.post.data.cashier.cart

import app.post.data.core.db.POSTDatabase

class CartRepositoryFactory constructor(
    private val db: POSTDatabase,
) {

    fun get(): CartRepository {
        return CartRepositoryImpl(db)
    }
}
