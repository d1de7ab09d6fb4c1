/*
 * Gson wrapper that holds the list of payment methods found under the JSON key "data".
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubsPaymentMethodsResponse(
    @SerializedName("data")
    var `data`: List<SubsPaymentMethodsDataResponse> = emptyList()
)
