/*
 * Gson model for one business category.
 */
package app.post.data.user.api.response

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep their empty-string defaults.
 */
data class BusinessCategoryResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("group")
    val group: String = "",
    @SerializedName("name")
    val name: String = ""
)
