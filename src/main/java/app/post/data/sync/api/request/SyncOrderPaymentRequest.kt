/*
 * Gson request body that carries an order and a payment for one sync call; either part may be
 * null, and both default to null.
 */
package app.post.data.sync.api.request

import app.post.data.cashier.order.api.request.OrderCreateBodyRequest
import app.post.data.payment.api.request.PaymentCreateBodyRequest

import com.google.gson.annotations.SerializedName

data class SyncOrderPaymentRequest(

        @SerializedName("order")
        val order: OrderCreateBodyRequest? = null,

        @SerializedName("payment")
        val payment: PaymentCreateBodyRequest? = null

)
