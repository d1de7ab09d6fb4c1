package app.post.data.manage_product.product.api.response

import com.google.gson.annotations.SerializedName

/**
 * One page of products.
 */
data class ProductsResponse(
    @SerializedName("data")
    val data: List<ProductResponse> = emptyList()
)
