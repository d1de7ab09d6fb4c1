/*
 * Bundles an optional order and payment into one sync model without converting them; an argument
 * left out stores null for that part.
 */
package app.post.data.sync.mapper

import app.post.data.cashier.order.model.OrderModel
import app.post.data.payment.model.PaymentModel
import app.post.data.sync.model.SyncOrderPaymentModel

fun mapToOrderPaymentMapper(
        order: OrderModel? = null,
        payment: PaymentModel? = null

): SyncOrderPaymentModel = SyncOrderPaymentModel(
        order = order,
        payment = payment
)
