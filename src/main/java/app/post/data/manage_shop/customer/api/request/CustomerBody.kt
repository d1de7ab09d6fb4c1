/*
 * Builds a customer payload in which every field is optional, mapped to snake_case JSON keys by
 * Gson.
 */
package app.post.data.manage_shop.customer.api.request

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and Gson leaves null fields out unless serializeNulls is enabled, so
 * a partial body sends only the fields that were set.
 */
data class CustomerBody(
    @SerializedName("area_id") val areaId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("picture_url") val pictureUrl: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("is_default") val isDefault: Boolean? = null,
)
