/*
 * Declares the Retrofit endpoints of the contactless settings service for the merchant setting,
 * its URL slug and outlets. Each call yields an RxJava Single of a Retrofit Response, so HTTP
 * error statuses arrive as a Response to inspect.
 */
package app.post.data.easy_order.api

import app.post.data.easy_order.api.request.EditMerchantSettingBody
import app.post.data.easy_order.api.request.MerchantOutletBody
import app.post.data.easy_order.api.request.UrlMerchantSettingBody
import app.post.data.easy_order.api.response.MerchantOutletsResponse
import app.post.data.easy_order.api.response.MerchantSettingResponse

import io.reactivex.Single

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EasyOrderAPI {

    @POST(VALIDATE_MERCHANT)
    fun checkUrlMerchantSetting(@Body body: UrlMerchantSettingBody): Single<Response<Unit>>

    @POST(SETTING_MERCHANT)
    fun createMerchantSetting(@Body body: MerchantSettingResponse): Single<Response<MerchantSettingResponse>>

    @POST(SETTING_MERCHANT_EDIT)
    fun editMerchantSetting(@Path(URL_SLUG) urlSlug: String, @Body body: EditMerchantSettingBody): Single<Response<MerchantSettingResponse>>

    @GET(SETTING_MERCHANT)
    fun getMerchantSetting(): Single<Response<MerchantSettingResponse>>

    @POST(MERCHANT_OUTLET_ID)
    fun updateMerchantOutlet(@Path(ID) id: String, @Body body: MerchantOutletBody): Single<Response<Unit>>

    @GET(MERCHANT_OUTLET)
    fun getMerchantOutlet(): Single<Response<MerchantOutletsResponse>>

    companion object {

        // Query / Path Name
        const val URL_SLUG = "URL_SLUG"
        // Both names are interpolated into the paths below, so renaming one updates the
        // placeholder and the @Path binding together.
        const val ID = "id"

        // End Point
        const val SETTING_MERCHANT = "contactless/v1/settings/merchants"
        const val SETTING_MERCHANT_EDIT = "contactless/v1/settings/merchants/{$URL_SLUG}"
        const val VALIDATE_MERCHANT = "contactless/v1/settings/merchants/slug/validate"
        const val MERCHANT_OUTLET = "contactless/v1/settings/outlets"
        const val MERCHANT_OUTLET_ID = "contactless/v1/settings/outlets/{$ID}"
    }
}
