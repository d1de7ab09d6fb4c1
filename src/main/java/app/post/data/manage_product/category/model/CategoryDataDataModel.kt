/*
 * Holds one category as Gson parses it, with every field nullable because the JSON may leave it
 * out.
 */
package app.post.data.manage_product.category.model

import app.post.data.manage_product.category.db.cache.CategoryCache

import com.google.gson.annotations.SerializedName

 data class CategoryDataDataModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("active")
    val active: Boolean? = null,
     @SerializedName("is_default")
     val isDefault: Boolean? = null
) {
     /**
      * Builds the Room row: a null id or name becomes an empty string, a null isDefault becomes
      * false, and active is not stored.
      */
     fun mapCache(): CategoryCache {
         return CategoryCache(
             id.orEmpty(),
             name.orEmpty(),
             isDefault ?: false
         )
     }
}
