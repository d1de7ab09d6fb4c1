/*
 * Holds the JSON body for editing a merchant setting, and Gson writes each field under its
 * SerializedName key. The defaults are empty strings and false toggles, so any field left unset is
 * still sent with that value.
 */
package app.post.data.easy_order.api.request

import com.google.gson.annotations.SerializedName

data class EditMerchantSettingBody(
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
