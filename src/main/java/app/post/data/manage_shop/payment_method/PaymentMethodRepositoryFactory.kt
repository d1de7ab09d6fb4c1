/*
 * Builds a new database-backed payment method repository on every get call.
 */
package app.post.data.manage_shop.payment_method

import app.post.data.core.db.POSTDatabase

class PaymentMethodRepositoryFactory(private val db: POSTDatabase) {
    fun get(): PaymentMethodRepository = PaymentMethodRepositoryImpl(db)
}
