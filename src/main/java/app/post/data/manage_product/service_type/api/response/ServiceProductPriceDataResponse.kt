/*
 * Wraps the list of service product prices found under the response's "data" key.
 */
package app.post.data.manage_product.service_type.api.response

import com.google.gson.annotations.SerializedName

data class ServiceProductPriceDataResponse(
    @SerializedName("data")
    val data: List<ServiceProductPriceResponse> = emptyList()
)
