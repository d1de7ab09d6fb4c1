package app.post.data.user.login.forgot_pass.api.request

import com.google.gson.annotations.SerializedName

/**
 * The phone number or email the reset code goes to.
 */
data class ForgotPassBody(
    @SerializedName("username")
    val username: String
)
