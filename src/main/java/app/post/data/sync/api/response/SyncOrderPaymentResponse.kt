/*
 * Gson reply body for the combined sync call; a key missing from the JSON leaves that field null.
 */
package app.post.data.sync.api.response

import app.post.data.cashier.order.api.response.OrderResponse
import app.post.data.payment.api.response.PaymentResponse

import com.google.gson.annotations.SerializedName

data class SyncOrderPaymentResponse(

        @SerializedName("order")
        val order: OrderResponse? = null,

        @SerializedName("payment")
        val payment: PaymentResponse? = null

)
