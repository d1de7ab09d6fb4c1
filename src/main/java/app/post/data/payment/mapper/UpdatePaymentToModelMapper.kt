/*
 * Merges a checkout model into an existing PaymentModel to produce the updated payment. Identity,
 * timestamps, amount and order come from the existing payment. Status and the whole method come
 * from the checkout's paymentSingleModel.
 */
package app.post.data.payment.mapper

import app.post.data.payment.model.PaymentCheckoutModel
import app.post.data.payment.model.PaymentModel

import io.reactivex.functions.BiFunction

class UpdatePaymentToModelMapper :
    BiFunction<PaymentCheckoutModel, PaymentModel, PaymentModel> {

    /**
     * updatedAt is kept from the existing payment rather than refreshed, and the checkout's own
     * paidAmount is not read. shiftID is not passed, so the result takes PaymentModel's default
     * rather than the existing payment's shiftID.
     */
    override fun apply(paymentCheckoutModel: PaymentCheckoutModel, paymentModel: PaymentModel): PaymentModel =
        PaymentModel(
            id = paymentModel.id,
            createdAt = paymentModel.createdAt,
            updatedAt = paymentModel.updatedAt,
            paidAmount = paymentModel.paidAmount,
            status = paymentCheckoutModel.paymentSingleModel.status,
            orderID = paymentModel.orderID,
            method = PaymentModel.Method(
                id = paymentCheckoutModel.paymentSingleModel.id,
                category = paymentCheckoutModel.paymentSingleModel.category,
                name = paymentCheckoutModel.paymentSingleModel.name,
                integratorID = paymentCheckoutModel.paymentSingleModel.integratorId,
                optionID = paymentCheckoutModel.paymentSingleModel.optionId,
                optionName = paymentCheckoutModel.paymentSingleModel.optionName,
                referenceNo = paymentCheckoutModel.paymentSingleModel.referenceNo,
            )
        )
}
