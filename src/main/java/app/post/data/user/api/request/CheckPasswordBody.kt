/*
 * Request body with a single password, serialized by Gson under "password".
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class CheckPasswordBody(
    @SerializedName("password")
    val password: String
)
