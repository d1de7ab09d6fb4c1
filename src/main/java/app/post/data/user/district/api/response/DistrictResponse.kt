/*
 * Holds one district record as Gson parses it from JSON, with every field nullable, and turns it
 * into a Room cache row.
 */
package app.post.data.user.district.api.response

import app.post.data.user.district.db.cache.DistrictCache

import com.google.gson.annotations.SerializedName

data class DistrictResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("regency") val regency: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("village") val village: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null
) {
    /**
     * Each null field becomes an empty string, because the cache columns are all non-null.
     */
    fun mapCache() = DistrictCache(id.orEmpty(), province.orEmpty(), regency.orEmpty(), district.orEmpty(), village.orEmpty(), postalCode.orEmpty())
}
