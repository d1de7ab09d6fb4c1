package app.post.data.manage_product.product.api.response

import com.google.gson.annotations.SerializedName

/**
 * One recipe (ingredient list) row of a product; the app only checks that any answer came.
 */
data class ProductReceipt(
    @SerializedName("id")
    val id: String? = null
)
