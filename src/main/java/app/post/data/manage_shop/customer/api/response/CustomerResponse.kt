/*
 * Wraps the customer list under the data key, defaulting to an empty list.
 */
package app.post.data.manage_shop.customer.api.response

import com.google.gson.annotations.SerializedName

data class CustomerResponse(
    @SerializedName("data") val data: List<CustomerDataResponse> = listOf()
)
