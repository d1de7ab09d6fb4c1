/*
 * Gson mapping for one provider inside a payment method's options. Every field is nullable, so
 * callers must allow for missing keys.
 */
package app.post.data.manage_shop.payment_method.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * mdrPercentage is held as a String, so any arithmetic on it needs parsing first.
 */
data class PaymentMethodProviderResponse(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null,

    @Expose
    @SerializedName("image")
    var image: String? = null,

    @Expose
    @SerializedName("can_integrate")
    var canIntegrate: Boolean? = null,

    @Expose
    @SerializedName("mdr_percentage")
    var mdrPercentage: String? = null
)
