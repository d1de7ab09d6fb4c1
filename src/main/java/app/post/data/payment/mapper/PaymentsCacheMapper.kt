/*
 * Maps a list of cached payments to models in the same order, applying a fresh PaymentCacheMapper
 * to each row. An empty list gives an empty list.
 */
package app.post.data.payment.mapper

import app.post.data.payment.db.cache.PaymentCache
import app.post.data.payment.model.PaymentModel

import io.reactivex.functions.Function

class PaymentsCacheMapper : Function<List<PaymentCache>, List<PaymentModel>> {
    override fun apply(payment: List<PaymentCache>) =
        payment.map { PaymentCacheMapper().apply(it) }
}
