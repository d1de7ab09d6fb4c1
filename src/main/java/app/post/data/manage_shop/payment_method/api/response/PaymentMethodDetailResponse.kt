/*
 * Gson mapping for one payment option's status and note. Every field is nullable and stays null
 * when its JSON key is missing.
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodDetailResponse(
    @Expose
    @SerializedName("payment_option_id")
    var paymentOptionId: String? = null,

    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("note")
    var note: String? = null
)
