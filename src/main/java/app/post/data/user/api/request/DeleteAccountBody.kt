/*
 * Account-deletion request body pairing password, deletion token id and OTP under snake_case keys;
 * deletionNotes defaults to null, so callers may leave it out.
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class DeleteAccountBody(
    @SerializedName("password")
    val password: String,

    @SerializedName("delete_user_token_id")
    val deleteUserTokenId: String,

    @SerializedName("otp")
    val otp: String,

    @SerializedName("deletion_notes")
    val deletionNotes: String? = null
)
