/*
 * Holds the JSON body posted to update an outlet. Unlike the edit body, both service toggles
 * default to true and the notification interval defaults to 0.
 */
package app.post.data.easy_order.api.request

import com.google.gson.annotations.SerializedName

data class MerchantOutletBody(
        @SerializedName("url_slug")
        val urlSlug: String = "",
        @SerializedName("qr_toggle")
        val qrToggle: Boolean = true,
        @SerializedName("online_toggle")
        val onlineToggle: Boolean = true,
        @SerializedName("push_notification_toggle")
        val pushNotificationToggle: Boolean = false,
        @SerializedName("push_notification_interval")
        val pushNotificationInterval: Long = 0
)
