/*
 * Login request body. Gson serializes each field under its snake_case JSON key, such as
 * fcm_device_token.
 */
package app.post.data.user.login.owner.api.request

import com.google.gson.annotations.SerializedName

data class LoginOwnerBody(
    @SerializedName(value = "username") val username: String,
    @SerializedName(value = "password") val password: String,
    @SerializedName(value = "fcm_device_token") val fcmDeviceToken: String
)
