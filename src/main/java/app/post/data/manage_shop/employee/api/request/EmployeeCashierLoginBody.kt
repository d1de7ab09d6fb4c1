/*
 * Gson request body for a cashier login that sends the device token, an optional PIN and the FCM
 * device token.
 */
package app.post.data.manage_shop.employee.api.request

import com.google.gson.annotations.SerializedName

/**
 * The pin defaults to null when a caller leaves it out.
 */
data class EmployeeCashierLoginBody(
    @SerializedName("device_token_id")
    val deviceToken: String,
    @SerializedName("pin")
    val pin: String? = null,
    @SerializedName("fcm_device_token")
    val fcmDeviceToken: String
)
