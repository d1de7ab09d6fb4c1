/*
 * Gson-mapped model of one payment method with its id, name, description and the channels it
 * offers, each parsed as a SubsPaymentMethodChannelResponse.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubsPaymentMethodsDataResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("payment_channels")
    var paymentChannels: List<SubsPaymentMethodChannelResponse> = emptyList()
)
