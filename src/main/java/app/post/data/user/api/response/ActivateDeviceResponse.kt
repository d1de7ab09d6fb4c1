/*
 * Gson model of the server's reply to activating a device.
 */
package app.post.data.user.api.response

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null, but Gson can still leave missing keys null.
 */
data class ActivateDeviceResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("activation_code")
    val activationCode: String,
    @SerializedName("imei")
    val imei: String
)
