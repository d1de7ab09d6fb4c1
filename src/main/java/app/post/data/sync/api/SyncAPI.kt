/*
 * Declares the Retrofit call that sends an order and its payment together in one request.
 */
package app.post.data.sync.api

import app.post.data.sync.api.request.SyncOrderPaymentRequest
import app.post.data.sync.api.response.SyncOrderPaymentResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SyncAPI {

    companion object {
        const val SYNC = "sync/v1/order-payment"
    }

    /**
     * Wrapping the reply in Response keeps non-2xx replies as values instead of errors.
     */
    @POST(SYNC)
    fun syncOrderPayment(@Body body: SyncOrderPaymentRequest): Single<Response<SyncOrderPaymentResponse>>

}
