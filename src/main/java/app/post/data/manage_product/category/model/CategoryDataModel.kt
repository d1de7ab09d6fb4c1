/*
 * Holds the category items Gson reads from a response's data array.
 */
package app.post.data.manage_product.category.model

import com.google.gson.annotations.SerializedName

data class CategoryDataModel(
    @SerializedName("data")
    val data: List<CategoryDataDataModel> = listOf()
)
