/*
 * Flattens a PaymentModel into a PaymentCache row for local storage, spreading Method into
 * method-prefixed columns. It is the reverse of PaymentCacheMapper, apart from shiftID and the
 * sync flag.
 */
package app.post.data.payment.mapper

import app.post.data.payment.db.cache.PaymentCache
import app.post.data.payment.model.PaymentModel

import io.reactivex.functions.Function

/**
 * syncStatus defaults to true and is written unchanged to every row this instance maps.
 */
class PaymentInsertMapper(private val syncStatus: Boolean = true) :
    Function<PaymentModel, PaymentCache> {

    /**
     * updatedAt falls back to createdAt, so a model whose updatedAt is null is stored with both
     * timestamps equal.
     */
    override fun apply(payment: PaymentModel): PaymentCache = PaymentCache(
        id = payment.id,
        createdAt = payment.createdAt,
        updatedAt = (payment.updatedAt ?: payment.createdAt),
        orderID = payment.orderID,
        paidAmount = payment.paidAmount,
        status = payment.status,
        methodID = payment.method.id,
        methodCategory = payment.method.category,
        methodName = payment.method.name,
        methodIntegratorId = payment.method.integratorID,
        methodOptionID = payment.method.optionID,
        methodOptionName = payment.method.optionName,
        methodReferenceNo = payment.method.referenceNo,
        sync = syncStatus,
        shiftID = payment.shiftID
    )
}
