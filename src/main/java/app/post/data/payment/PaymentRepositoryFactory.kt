/*
 * Builds a new PaymentRepositoryImpl over the given database on each get call.
 */
package app.post.data.payment

import app.post.data.core.db.POSTDatabase

class PaymentRepositoryFactory(private val db: POSTDatabase) {
    fun get(): PaymentRepository {
        return PaymentRepositoryImpl(db)
    }
}
