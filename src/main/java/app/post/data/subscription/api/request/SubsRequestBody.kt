package app.post.data.subscription.api.request

import com.google.gson.annotations.SerializedName

/**
 * A new subscription: the plan price chosen, and the payment method and channel (null when there
 * is nothing to pay).
 */
data class SubsRequestBody(
    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
    @SerializedName("payment_channel_id")
    val paymentChannelId: String?,
    @SerializedName("package_pricing_id")
    val packagePricingId: String,
    @SerializedName("voucher_code")
    val voucherCode: String?
)
