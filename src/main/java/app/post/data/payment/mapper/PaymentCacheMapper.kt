/*
 * Rebuilds a PaymentModel from a stored PaymentCache row. The flat method-prefixed columns are
 * regrouped into a nested PaymentModel.Method.
 */
package app.post.data.payment.mapper

import app.post.data.payment.db.cache.PaymentCache
import app.post.data.payment.model.PaymentModel

import io.reactivex.functions.Function

class PaymentCacheMapper : Function<PaymentCache, PaymentModel> {

    /**
     * The row's shiftID is not passed, so the model gets PaymentModel's default for it, and the
     * row's sync flag is not read. PaymentsCacheMapper calls this for each row of a list.
     */
    override fun apply(payment: PaymentCache): PaymentModel = PaymentModel(
        id = payment.id,
        createdAt = payment.createdAt,
        updatedAt = payment.updatedAt,
        orderID = payment.orderID,
        paidAmount = payment.paidAmount,
        status = payment.status,
        method = PaymentModel.Method(
            id = payment.methodID,
            category = payment.methodCategory,
            name = payment.methodName,
            integratorID = payment.methodIntegratorId,
            optionID = payment.methodOptionID,
            optionName = payment.methodOptionName,
            referenceNo = payment.methodReferenceNo
        )
    )
}
