/*
 * Request body sent to update a user's profile and business details, serialized by Gson using the
 * snake_case keys from the annotations.
 */
package app.post.data.user.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, including sizes and ids, and defaults to an empty string; with
 * a default Gson setup a null value drops its key from the JSON, while the default sends an empty
 * value.
 */
data class UpdateUserBody(
    @SerializedName("owner_name")
    val ownerName: String? = "",
    @SerializedName("business_name")
    val businessName: String? = "",
    @SerializedName("employee_size")
    val employeeSize: String? = "",
    @SerializedName("outlet_size")
    val outletSize: String? = "",
    @SerializedName("website")
    val website: String? = "",
    @SerializedName("business_icon")
    val businessIcon: String? = "",
    @SerializedName("business_category_id")
    val businessCategoryId: String? = "",
    @SerializedName("business_category")
    val businessCategory: String? = "",
    @SerializedName("business_phone")
    val businessPhone: String? = "",
    @SerializedName("area_id")
    val areaId: String? = "",
    @SerializedName("postal_code")
    val postalCode: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("picture_url")
    val pictureUrl: String? = ""
)
