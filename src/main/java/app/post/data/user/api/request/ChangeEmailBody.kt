package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

/**
 * Only "email" is sent, so the email string goes out exactly as passed.
 */
data class ChangeEmailBody(
    @SerializedName("email")
    val email: String
)
