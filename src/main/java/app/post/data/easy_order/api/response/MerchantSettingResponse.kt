/*
 * Holds one merchant's settings as Gson reads them from JSON, with each property bound to its
 * snake_case key through SerializedName. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package app.post.data.easy_order.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every toggle here defaults to false, whereas MerchantOutletResponse defaults qrToggle and
 * onlineToggle to true.
 */
data class MerchantSettingResponse(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("business_name")
    val businessName: String = "",

    @SerializedName("url_slug")
    val urlSlug: String = "",

    @SerializedName("banner_url")
    val bannerUrl: String = "",

    @SerializedName("qr_service_type_id")
    val qrServiceTypeId: String = "",

    @SerializedName("online_service_type_id")
    val onlineServiceTypeId: String = "",

    @SerializedName("qr_toggle")
    val qrToggle: Boolean = false,

    @SerializedName("online_toggle")
    val onlineToggle: Boolean = false,

    @SerializedName("ewallet_payment_toggle")
    val ewalletPaymentToggle: Boolean = false,

    @SerializedName("online_delivery_toggle")
    val onlineDeliveryToggle: Boolean = false
)
