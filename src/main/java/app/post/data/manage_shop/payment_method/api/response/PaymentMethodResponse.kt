/*
 * Gson mapping for a payment method group and its provider options. options stays null, not empty,
 * when the JSON omits it.
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("options")
    var options: List<PaymentMethodProviderResponse>? = null
)
