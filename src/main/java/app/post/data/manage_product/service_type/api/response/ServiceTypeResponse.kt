/*
 * Wraps the list of service types found under the response's "data" key.
 */
package app.post.data.manage_product.service_type.api.response

import com.google.gson.annotations.SerializedName

data class ServiceTypeResponse(
    @SerializedName("data")
    val data: List<ServiceTypeDataResponse> = emptyList()
)
