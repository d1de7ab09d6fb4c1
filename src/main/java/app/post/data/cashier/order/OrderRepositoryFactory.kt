/*
 * Each get call builds a fresh OrderRepositoryImpl over the given database.
 */
package app.post.data.cashier.order

import app.post.data.core.db.POSTDatabase

class OrderRepositoryFactory(
    private val db: POSTDatabase
) {
    fun get(): OrderRepository {
        return OrderRepositoryImpl(db)
    }
}
