package app.post.data.easy_order.api.response

import com.google.gson.annotations.SerializedName

// Returned as an array inside MerchantOutletsResponse.data
data class MerchantOutletResponse(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("outlet_id")
    val outletId: String = "",

    @SerializedName("outlet_name")
    val outletName: String = "",

    @SerializedName("url_slug")
    val urlSlug: String = "",

    @SerializedName("qr_toggle")
    val qrToggle: Boolean = true,

    @SerializedName("online_toggle")
    val onlineToggle: Boolean = true,

    @SerializedName("address")
    val address: String = "",

    @SerializedName("whatsapp_no")
    val whatsappNo: String = "",

    @SerializedName("lat")
    val lat: Double? = 0.0,

    @SerializedName("long")
    val long: Double? = 0.0,

    @SerializedName("push_notification_toggle")
    val pushNotificationToggle: Boolean = false,

    @SerializedName("push_notification_interval")
    val pushNotificationInterval: Long = 0
)
