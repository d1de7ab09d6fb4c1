/*
 * Gson model for one field error, read from the keys "name" and "message".
 */
package app.post.data.core.exception

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("name") @Expose val fieldForm: String?,
    @SerializedName("message") @Expose val message: String?
)
