/*
 * Gson shape of a forgot-password reply: an id and its "expired_at" time as text.
 */
package app.post.data.user.login.forgot_pass.api.response

import com.google.gson.annotations.SerializedName

data class ForgotPassResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("expired_at")
    val expiredAt: String
)
