/*
 * Declares the Retrofit endpoints for subscription packages, payment methods, vouchers,
 * subscriptions, alerts and the subscription check. Each call returns an RxJava Single of a
 * Retrofit Response, so a non-2xx reply arrives as a Response whose status and error body the
 * caller inspects, not as an error signal. The path templates in the companion embed the
 * placeholder names, and the Path parameters must match those names exactly.
 */
package app.post.data.subscription.api

import app.post.data.subscription.api.request.SubsRequestBody
import app.post.data.subscription.api.response.SubsAlertResponse
import app.post.data.subscription.api.response.SubsCheckResponse
import app.post.data.subscription.api.response.SubsPaymentMethodsResponse
import app.post.data.subscription.api.response.SubsPlanResponse
import app.post.data.subscription.api.response.SubsVoucherResponse
import app.post.data.subscription.api.response.SubscriptionResponse
import app.post.data.subscription.api.response.SubscriptionsResponse

import io.reactivex.Single

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SubsAPI {

    @GET(PATH_PACKAGES)
    fun getPackages(): Single<Response<SubsPlanResponse>>

    @GET(PATH_PAYMENT_METHODS)
    fun getPaymentMethods(): Single<Response<SubsPaymentMethodsResponse>>

    /**
     * For example, voucherCode ABC turns the template into v2/vouchers/ABC. The default empty
     * subscriptionId still sends package_pricing_id, with an empty value.
     */
    @GET(PATH_VOUCHER)
    fun getVoucher(
        @Path(VOUCHER_CODE) voucherCode: String,
        @Query("package_pricing_id") subscriptionId: String = ""
    ): Single<Response<SubsVoucherResponse>>

    @GET(PATH_SUBSCRIPTION)
    fun getSubscription(
        @Path(SUBSCRIPTION_ID) subscriptionId: String
    ): Single<Response<SubscriptionResponse>>

    /**
     * Retrofit leaves null query values out, so calling with the defaults requests
     * v2/subscriptions with no starting_after or limit parameter.
     */
    @GET(PATH_SUBSCRIPTIONS)
    fun getSubscriptions(
        @Query("starting_after") startingAfter: String? = null,
        @Query("limit") limit: Int? = null
    ): Single<Response<SubscriptionsResponse>>

    @POST(PATH_SUBSCRIBE)
    fun subscribe(
        @Body body: SubsRequestBody
    ): Single<Response<SubscriptionResponse>>

    /**
     * Returns no parsed body, so success can only be judged from the Response status.
     */
    @POST(PATH_CANCEL_SUBSCRIPTION)
    fun cancelSubscription(
        @Path(SUBSCRIPTION_ID) subscriptionId: String
    ): Single<Response<Unit>>

    @GET(PATH_SUBSCRIPTION_ALERTS)
    fun getSubsAlert(): Single<Response<SubsAlertResponse>>

    @GET(PATH_SUBSCRIPTION_CHECK)
    fun getSubsCheck(): Single<Response<SubsCheckResponse>>

    companion object {
        const val VOUCHER_CODE = "voucher_code"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val PATH_PACKAGES = "v2/subscription-packages"
        // The braced placeholder is built from VOUCHER_CODE, which keeps this template and the
        // Path annotation in step.
        const val PATH_VOUCHER = "v2/vouchers/{$VOUCHER_CODE}"
        const val PATH_PAYMENT_METHODS = "v2/subscription-payment-methods"
        // This has the same value as PATH_SUBSCRIPTIONS, and only the HTTP method, POST here and
        // GET there, tells subscribing apart from listing.
        const val PATH_SUBSCRIBE = "v2/subscriptions"
        const val PATH_SUBSCRIPTION = "v2/subscriptions/{$SUBSCRIPTION_ID}"
        const val PATH_SUBSCRIPTIONS = "v2/subscriptions"
        const val PATH_CANCEL_SUBSCRIPTION = "v2/subscriptions/{$SUBSCRIPTION_ID}/cancel"
        const val PATH_SUBSCRIPTION_ALERTS = "v2/subscription-alerts/current"
        const val PATH_SUBSCRIPTION_CHECK = "v2/subscriptions/check"
    }
}
