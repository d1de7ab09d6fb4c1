/*
 * Converts the server's sync reply back into the domain model, in the opposite direction to the
 * request mapper.
 */
package app.post.data.sync.mapper

import app.post.data.cashier.order.mapper.OrderResponseMapper
import app.post.data.payment.mapper.PaymentResponseMapper
import app.post.data.sync.api.response.SyncOrderPaymentResponse
import app.post.data.sync.model.SyncOrderPaymentModel

import io.reactivex.functions.Function

class SyncOrderPaymentResponseMapper : Function<SyncOrderPaymentResponse, SyncOrderPaymentModel> {
    override fun apply(model: SyncOrderPaymentResponse): SyncOrderPaymentModel {

        // Each part is mapped only when present, so a reply that holds only an order gives a model
        // whose payment is null.
        return SyncOrderPaymentModel(
                order = model.order?.let { OrderResponseMapper().apply(it) },
                payment = model.payment?.let { PaymentResponseMapper().apply(it) }
        )
    }
}
