/*
 * Registration request body; Gson writes all seven string fields under snake_case keys. The
 * category id and the category text go out as separate keys, and ids are strings, so they appear
 * as JSON strings.
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

data class RegisterBody(
    @SerializedName("business_name")
    val businessName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("area_id")
    val areaId: String,
    @SerializedName("business_category_id")
    val businessCategoryId: String,
    @SerializedName("business_category")
    val businessCategory: String
)
