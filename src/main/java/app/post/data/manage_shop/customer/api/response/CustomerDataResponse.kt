/*
 * Models one customer as returned in JSON, with each field nullable so that missing keys leave
 * null.
 */
package app.post.data.manage_shop.customer.api.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor for Gson to
 * use, and absent keys stay null rather than failing.
 */
data class CustomerDataResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("area_id") val areaId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("picture_url") val pictureUrl: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("is_default") val isDefault: Boolean? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone") val phone: String? = null
)
