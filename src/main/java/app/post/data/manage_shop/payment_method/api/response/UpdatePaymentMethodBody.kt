/*
 * Gson request entry that pairs one payment method id with the active flags to set on its options.
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePaymentMethodBody(
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("options")
    val options: List<UpdatePaymentMethodProviderBody>
)
