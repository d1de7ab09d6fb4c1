/*
 * Fulfils the payment method repository by wrapping calls to the shared database's DAO in
 * Single.fromCallable. Nothing touches the database until the Single is subscribed, and the call
 * then runs on the subscribing thread.
 */
package app.post.data.manage_shop.payment_method

import app.post.data.core.db.POSTDatabase
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodInsertCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodsQueryModel
import io.reactivex.Single

class PaymentMethodRepositoryImpl(private val db: POSTDatabase) : PaymentMethodRepository {
    override fun storePaymentMethods(data: List<PaymentMethodInsertCache>): Single<Unit> {
        // An exception thrown by the DAO reaches the subscriber as onError rather than the caller.
        return Single.fromCallable { db.paymentMethodDAO().storePaymentMethods(data) }
    }

    override fun getPaymentMethods(): Single<List<PaymentMethodsQueryModel>> {
        return Single.fromCallable { db.paymentMethodDAO().getPaymentMethods() }
    }
}
