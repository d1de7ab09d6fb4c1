/*
 * Request body holding a phone number, serialized by Gson under the "phone" key.
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class ChangePhoneBody(
    @SerializedName("phone")
    val phone: String
)
