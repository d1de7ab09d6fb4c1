package app.post.data.payment.qris.mapper

import app.post.data.manage_shop.payment_method.api.response.PaymentMethodProviderResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodsResponse
import app.post.data.payment.qris.api.response.QrisResponse

/**
 * Builds a list with one group holding one provider, both named "qris" with type "QRIS". Only the
 * image, active and registered flags carry over; the bank account fields are dropped.
 */
class QrisMapperTopPaymentMethod : io.reactivex.functions.Function<QrisResponse, PaymentMethodsResponse> {
    override fun apply(data: QrisResponse): PaymentMethodsResponse {
        return PaymentMethodsResponse(
            listOf(
                PaymentMethodResponse(
                    providers = listOf(
                        PaymentMethodProviderResponse(
                            name = "qris",
                            type = "QRIS",
                            imageURL = data.imageUrl,
                            isActive = data.isActive,
                            isRegistered = data.isRegistered,
                        )
                    ),
                    name = "qris",
                    type = "QRIS",
                )
            )
        )
    }
}
