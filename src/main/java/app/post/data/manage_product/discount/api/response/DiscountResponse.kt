/*
 * Gson envelope whose "data" array becomes a list of DiscountDataResponse items.
 */
package app.post.data.manage_product.discount.api.response

import com.google.gson.annotations.SerializedName

data class DiscountResponse(
    @SerializedName("data")
    val data: List<DiscountDataResponse> = listOf()
)
