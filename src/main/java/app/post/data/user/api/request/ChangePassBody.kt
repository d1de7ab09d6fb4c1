/*
 * Password-change request body; Gson writes the token id, OTP and password under their snake_case
 * JSON keys.
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class ChangePassBody(
    @SerializedName("change_password_token_id")
    val changePasswordTokenId: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("password")
    val password: String
)
