/*
 * Wraps a PaymentSingleModel with the amount paid, which defaults to zero.
 */
package app.post.data.payment.model

data class PaymentCheckoutModel(

    var id: String = "",
    var paymentSingleModel: PaymentSingleModel,
    var paidAmount: Double = 0.0

)
