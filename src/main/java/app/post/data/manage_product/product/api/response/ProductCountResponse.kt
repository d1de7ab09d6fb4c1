package app.post.data.manage_product.product.api.response

import com.google.gson.annotations.SerializedName

/**
 * How many products the account holds.
 */
data class ProductCountResponse(
    @SerializedName("total")
    val total: Int = 0
)
