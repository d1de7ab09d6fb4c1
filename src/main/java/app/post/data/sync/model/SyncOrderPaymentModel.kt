/*
 * Domain pair of an optional order and an optional payment that travel through one sync.
 */
package app.post.data.sync.model

import app.post.data.cashier.order.model.OrderModel
import app.post.data.payment.model.PaymentModel

data class SyncOrderPaymentModel(

        val order: OrderModel? = null,
        val payment: PaymentModel? = null
)
