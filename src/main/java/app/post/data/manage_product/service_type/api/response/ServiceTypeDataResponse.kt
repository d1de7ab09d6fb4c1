/*
 * Gson model for one service type, with mapCache converting it into a cache row.
 */
package app.post.data.manage_product.service_type.api.response

import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache
import com.google.gson.annotations.SerializedName

data class ServiceTypeDataResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
){
    /**
     * Null fields become empty strings because the cache fields are non-null.
     */
    fun mapCache() : ServiceTypeCache {
        return ServiceTypeCache(
            id = this.id ?: "",
            name = this.name ?: ""
        )
    }
}
