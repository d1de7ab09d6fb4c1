/*
 * Turns a PaymentModel into the body of a payment update request.
 */
package app.post.data.payment.mapper

import app.post.data.payment.api.request.PaymentUpdateBodyRequest
import app.post.data.payment.model.PaymentModel

import io.reactivex.functions.Function

class PaymentPostUpdateMapper : Function<PaymentModel, PaymentUpdateBodyRequest>{
    /**
     * Only paidAmount, status, shiftID and the method are sent. id, orderID and both timestamps
     * are not part of this body, and the method fields are copied one to one.
     */
    override fun apply(payment: PaymentModel): PaymentUpdateBodyRequest = PaymentUpdateBodyRequest(
        paidAmount = payment.paidAmount,
        status = payment.status,
        shiftID = payment.shiftID,
        method = PaymentUpdateBodyRequest.Method(
            id = payment.method.id,
            category = payment.method.category,
            name = payment.method.name,
            integratorID = payment.method.integratorID,
            optionID = payment.method.optionID,
            optionName = payment.method.optionName,
            referenceNo = payment.method.referenceNo
        ),
    )

}
