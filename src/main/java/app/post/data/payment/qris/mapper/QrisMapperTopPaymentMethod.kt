package app.post.data.payment.qris.mapper

import app.post.data.manage_shop.payment_method.api.response.PaymentMethodProviderResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodResponse
import app.post.data.manage_shop.payment_method.api.response.PaymentMethodsResponse
import app.post.data.payment.qris.api.response.QrisResponse

/**
 * Builds a list with one group holding one provider, both with id and name "qris". Only the
 * image, active and registered (as canIntegrate) flags carry over; the bank account fields are
 * dropped.
 */
class QrisMapperTopPaymentMethod : io.reactivex.functions.Function<QrisResponse, PaymentMethodsResponse> {
    override fun apply(data: QrisResponse): PaymentMethodsResponse {
        return PaymentMethodsResponse(
            listOf(
                PaymentMethodResponse(
                    options = listOf(
                        PaymentMethodProviderResponse(
                            name = "qris",
                            id = "qris",
                            image = data.imageUrl,
                            isActive = data.isActive,
                            canIntegrate = data.isRegistered,
                        )
                    ),
                    name = "qris",
                    id = "qris",
                )
            )
        )
    }
}
