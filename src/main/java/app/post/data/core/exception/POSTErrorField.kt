/*
 * Gson model of one entry in an error body's fields list, with a nullable name and a nullable
 * message.
 */
package app.post.data.core.exception

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class POSTErrorField(

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("message")
    val message: String?
)
