/*
 * Gson reply model of an upload; url stays null when the JSON lacks it.
 */
package app.post.data.file.api.response

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("url")
    val url: String? = null
)
