/*
 * Turns a PaymentModel into the request body for creating a payment on the server. Each field and
 * the nested method are copied one to one.
 */
package app.post.data.payment.mapper

import app.post.data.payment.api.request.PaymentCreateBodyRequest
import app.post.data.payment.model.PaymentModel

import io.reactivex.functions.Function

class PaymentPostCreateMapper : Function<PaymentModel, PaymentCreateBodyRequest> {
    /**
     * A null updatedAt is sent as an empty string rather than null, so the body's updatedAt is
     * never null. Unlike the update body, this one carries id, createdAt and orderID.
     */
    override fun apply(payment: PaymentModel): PaymentCreateBodyRequest = PaymentCreateBodyRequest(
        id = payment.id,
        createdAt = payment.createdAt,
        updatedAt = payment.updatedAt ?: "",
        orderID = payment.orderID,
        paidAmount = payment.paidAmount,
        status = payment.status,
        shiftID = payment.shiftID,
        method = PaymentCreateBodyRequest.Method(
            id = payment.method.id,
            category = payment.method.category,
            name = payment.method.name,
            integratorID = payment.method.integratorID,
            optionID = payment.method.optionID,
            optionName = payment.method.optionName,
            referenceNo = payment.method.referenceNo
        )
    )

}
