/*
 * Gson request body for a staff login by email and password, sent with the device's FCM token.
 */
package app.post.data.manage_shop.employee.api.request

import com.google.gson.annotations.SerializedName

data class EmployeeStaffLoginBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("fcm_device_token")
    val fcmDeviceToken: String
)
