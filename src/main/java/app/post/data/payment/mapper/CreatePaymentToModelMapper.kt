/*
 * Builds a new PaymentModel from a checkout model and an order id, as an RxJava BiFunction that
 * can be handed to operators such as zip. The timestamp is fixed when the mapper is constructed,
 * so one instance gives every payment it maps the same createdAt.
 */
package app.post.data.payment.mapper

import app.post.data.payment.model.PaymentCheckoutModel
import app.post.data.payment.model.PaymentModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString

import io.reactivex.functions.BiFunction

/**
 * dateTime is formatted in UTC with a millisecond pattern that ends in a literal Z.
 */
class CreatePaymentToModelMapper(private val dateTime: Long) :
    BiFunction<PaymentCheckoutModel, String, PaymentModel> {

    /**
     * id and paidAmount come from the checkout model itself, while status and every method field
     * come from its paymentSingleModel. updatedAt and shiftID are not passed, so they take
     * whatever defaults PaymentModel declares.
     */
    override fun apply(paymentCheckoutModel: PaymentCheckoutModel, orderId: String): PaymentModel =
        PaymentModel(
            id = paymentCheckoutModel.id,
            createdAt = dateTime.toDateString(
                dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timeZone = DATE_TIME.TIMEZONE_UTC
            ),
            paidAmount = paymentCheckoutModel.paidAmount,
            status = paymentCheckoutModel.paymentSingleModel.status,
            orderID = orderId,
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
