/*
 * Password-reset body; Gson sends the reset token id, OTP and new password, the last under
 * "new_password".
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class ResetPassBody(
    @SerializedName("reset_password_token_id")
    val resetPasswordTokenId: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("new_password")
    val newPassword: String
)
