/*
 * Login response as Gson reads it, mapping the access_token and access_type keys to camelCase
 * fields.
 */
package app.post.data.user.login.owner.api.response

import com.google.gson.annotations.SerializedName

data class LoginOwnerResponse(
    @SerializedName(value = "access_token") val accessToken: String,
    @SerializedName(value = "access_type") val accessType: String
)
