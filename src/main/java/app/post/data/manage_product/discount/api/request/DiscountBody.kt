/*
 * Discount payload sent to the API, serialized by Gson under the JSON keys named in each
 * annotation, such as max_amount for maxAmount.
 */
package app.post.data.manage_product.discount.api.request

import com.google.gson.annotations.SerializedName

data class DiscountBody(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("percentage")
    var percentage: Double? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("max_amount")
    var maxAmount: Double? = null
)
