/*
 * Gson request item that sets one option, picked by id, to active or inactive under "is_active".
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePaymentMethodProviderBody(
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("is_active")
    val isActive: Boolean
)
