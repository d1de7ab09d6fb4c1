package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

/**
 * Only "email" is sent.
 */
data class ChangeEmailBody(
    @SerializedName("email")
    val email: String
)
