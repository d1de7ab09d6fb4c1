/*
 * Request body carrying a device activation code, serialized by Gson as "activation_code".
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class ActivateDeviceBody(
    @SerializedName("activation_code")
    val activationCode: String
)
