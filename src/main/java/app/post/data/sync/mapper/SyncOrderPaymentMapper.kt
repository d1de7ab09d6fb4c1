/*
 * Turns the domain sync model into the request body by passing each part through its own create
 * mapper.
 */
package app.post.data.sync.mapper

import app.post.data.cashier.order.mapper.OrderPostCreateMapper
import app.post.data.payment.mapper.PaymentPostCreateMapper
import app.post.data.sync.api.request.SyncOrderPaymentRequest
import app.post.data.sync.model.SyncOrderPaymentModel

import io.reactivex.functions.Function

class SyncOrderPaymentMapper : Function<SyncOrderPaymentModel, SyncOrderPaymentRequest> {
    override fun apply(model: SyncOrderPaymentModel): SyncOrderPaymentRequest {

        // A null part is skipped rather than mapped, so it stays null in the request; a new mapper
        // is built on each call.
        return SyncOrderPaymentRequest(
                order = model.order?.let { OrderPostCreateMapper().apply(it) },
                payment = model.payment?.let { PaymentPostCreateMapper().apply(it) }
        )

    }
}
