/*
 * Declares the Retrofit endpoints for payments, Shopee QR codes and QRIS setup. Each call returns
 * a Single wrapping a Retrofit Response, so a non-2xx status arrives as a Response to inspect
 * rather than as an error. Network failures still go to onError. Paths are relative and resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
package app.post.data.payment.api

import app.post.data.payment.api.request.PaymentCreateBodyRequest
import app.post.data.payment.api.request.PaymentUpdateBodyRequest
import app.post.data.payment.api.response.PaymentResponse
import app.post.data.payment.qris.api.request.QrisBody
import app.post.data.payment.qris.api.request.QrisQRBody
import app.post.data.payment.qris.api.request.QrisRegisterBody
import app.post.data.payment.qris.api.request.QrisUpdateBody
import app.post.data.payment.qris.api.response.OTPQrisResponse
import app.post.data.payment.qris.api.response.QrisQRResponse
import app.post.data.payment.qris.api.response.QrisResponse
import app.post.data.payment.shopeepay.api.request.ShopeeQRBody
import app.post.data.payment.shopeepay.api.response.ShopeeQRResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentAPI {

    companion object {
        const val ID = "id"

        /**
         * Expands to v3/payments/shopee/{id}/qr; unlike the other paths it has no payment/ prefix.
         */
        const val PATH_PAYMENT_SHOPEE_QR = "v3/payments/shopee/{${ID}}/qr"
        const val PATH_PAYMENT_SHOPEE_INVALIDATE = "v3/payments/shopee/{${ID}}/invalidate"

        const val PATH_PAYMENTS = "payment/v3/payments"
        /**
         * Writes {id} literally, so it must keep matching ID.
         */
        const val PATH_UPDATE_PAYMENTS_ID = "payment/v3/payments/{id}"
        const val PATH_PAYMENT_ID = "payment/v3/payment"
        const val PATH_QRIS = "payment/v3/qrcode-payments"
        /**
         * Shared by getQrisPayment and updateQrisPayment, which differ only by HTTP method.
         */
        const val PATH_PAYMENT_QRIS = "payment/v3/qris-payment-method"

        const val PATH_REGISTER_QRIS = "payment/v3/register-qris"
        const val PATH_UPDATE_QRIS = "payment/v3/qris-bank-accounts/{id}/update-bank-account"
        const val PATH_OTP_QRIS = "payment/v3/qris-bank-accounts/{id}/update-bank-account-token"
        const val CHECK_ELIGIBLE_UPDATE_QRIS = "payment/v3/qris-bank-accounts/{id}/check-update-eligible"
    }

    @POST(PATH_PAYMENTS)
    fun createPayment(
        @Body
        request: PaymentCreateBodyRequest
    ) : Single<Response<Unit>>

    @PUT(PATH_UPDATE_PAYMENTS_ID)
    fun updatePayment(
        @Path(ID) id : String,
        @Body
        request: PaymentUpdateBodyRequest
    ) : Single<Response<Unit>>

    /**
     * Looks a payment up by order, sending order_id as a query parameter rather than a path
     * segment.
     */
    @GET(PATH_PAYMENT_ID)
    fun getPayment(
        @Query("order_id") orderID : String
    ) : Single<Response<PaymentResponse>>

    @POST(PATH_QRIS)
    fun createQrisPayment(
        @Body
        body: QrisQRBody
    ) : Single<Response<QrisQRResponse>>

    @POST(PATH_PAYMENT_SHOPEE_QR)
    fun createShopeeQR(
        @Path(ID) id: String,
        @Body
        request: ShopeeQRBody
    ): Single<Response<ShopeeQRResponse>>

    @POST(PATH_PAYMENT_SHOPEE_INVALIDATE)
    fun invalidateShopee(
        @Path(ID) id: String
    ): Single<Response<Unit>>

    @GET(PATH_PAYMENT_QRIS)
    fun getQrisPayment(
        @Query("outlet_id") outletID: String
    ) : Single<Response<QrisResponse>>

    @POST(PATH_PAYMENT_QRIS)
    fun updateQrisPayment(
        @Body
        body: QrisBody
    ) : Single<Response<Unit>>

    @POST(PATH_REGISTER_QRIS)
    fun registerQris(
        @Body
        body: QrisRegisterBody
    ) : Single<Response<Unit>>

    /**
     * The outletID argument fills the {id} segment of the bank-account path, here and in the next
     * two methods.
     */
    @POST(PATH_UPDATE_QRIS)
    fun updateQris(
        @Path(ID) outletID: String,
        @Body
        body: QrisUpdateBody
    ) : Single<Response<Unit>>

    /**
     * With a Unit body, the caller can read eligibility only from the status code.
     */
    @GET(CHECK_ELIGIBLE_UPDATE_QRIS)
    fun checkEligibleUpdateQRIS(
        @Path(ID) outletID: String
    ): Single<Response<Unit>>

    /**
     * The only bank-account call that returns a typed body.
     */
    @POST(PATH_OTP_QRIS)
    fun sendOTPQrisBankAccount(
        @Path(ID) outletID: String
    ): Single<Response<OTPQrisResponse>>
}
