/*
 * Gson model of an error body read from the JSON keys code, message and fields. Every property is
 * nullable, so any of these keys may be absent.
 */
package app.post.data.core.exception

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class POSTErrorModel(
    @Expose
    @SerializedName("code")
    val code: String?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("fields")
    val fields: List<POSTErrorField>?
)
