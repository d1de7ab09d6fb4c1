/*
 * Registration pre-check body with phone, password and email; a plain class, so it lacks
 * data-class equality.
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

class RegisterCheckBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("email")
    val email: String
)
