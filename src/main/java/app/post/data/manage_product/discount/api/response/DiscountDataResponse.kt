/*
 * One discount parsed by Gson from the API; since every parameter defaults to null, Kotlin emits a
 * no-arg constructor and keys absent from the JSON stay null.
 */
package app.post.data.manage_product.discount.api.response

import com.google.gson.annotations.SerializedName

data class DiscountDataResponse(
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
    var maxAmount: Double? = null,
)
