/*
 * Gson model for a reply that carries a list of payment methods under the "data" key.
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
    @Expose
    @SerializedName("data")
    var data: List<PaymentMethodResponse>? = null
)
