/*
 * Converts a server PaymentResponse into the app's PaymentModel. It copies each scalar field
 * across and rebuilds the method as a PaymentModel.Method.
 */
package app.post.data.payment.mapper

import app.post.data.payment.api.response.PaymentResponse
import app.post.data.payment.model.PaymentModel

import io.reactivex.functions.Function

class PaymentResponseMapper : Function<PaymentResponse, PaymentModel> {

    /**
     * No shiftID is passed, so the returned model gets PaymentModel's default for it, whatever the
     * response held.
     */
    override fun apply(payment: PaymentResponse): PaymentModel = PaymentModel(
        id = payment.id,
        createdAt = payment.createdAt,
        updatedAt = payment.updatedAt,
        orderID = payment.orderID,
        paidAmount = payment.paidAmount,
        status = payment.status,
        method = payment.method.let {
            // let only gives the response's method a short name for the copy; because it is
            // reached with . and not ?., it adds no null check.
            PaymentModel.Method(
                id = it.id,
                category = it.category,
                name = it.name,
                integratorID = it.integratorID,
                optionID = it.optionID,
                optionName = it.optionName,
                referenceNo = it.referenceNo
            )
        }
    )
}
