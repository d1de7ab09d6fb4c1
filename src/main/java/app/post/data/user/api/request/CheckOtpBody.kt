/*
 * Request body carrying a one-time code, serialized by Gson under "otp".
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class CheckOtpBody(
    @SerializedName("otp")
    val otp: String
)
