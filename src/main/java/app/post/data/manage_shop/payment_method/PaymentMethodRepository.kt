/*
 * Rx contract for saving and reading cached payment methods; each call returns a Single, which
 * emits one value or one error.
 */
package app.post.data.manage_shop.payment_method

import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodInsertCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodsQueryModel
import io.reactivex.Single

interface PaymentMethodRepository {
    fun storePaymentMethods(data: List<PaymentMethodInsertCache>): Single<Unit>
    fun getPaymentMethods(): Single<List<PaymentMethodsQueryModel>>
}
