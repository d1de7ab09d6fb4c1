/*
 * Gson model for an OTP token and its expiry time.
 */
package app.post.data.user.api.response

import com.google.gson.annotations.SerializedName

data class OTPTokenResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("expired_at")
    val expiredAt: String
)
