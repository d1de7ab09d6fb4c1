/*
 * Describes one product price for one service type, as Gson reads it from JSON.
 */
package app.post.data.manage_product.service_type.api.response

import com.google.gson.annotations.SerializedName

data class ServiceProductPriceResponse(
    @SerializedName("crossed_product_variant_option_id")
    val crossedVariantID: String? = "",

    @SerializedName("price")
    val price: Double,

    @SerializedName("service_type_id")
    val serviceID: String,

    @SerializedName("service_type_name")
    val serviceType: String
)
