/*
 * Gson model of one subscription, with dates and status kept as raw strings and its package
 * pricing and payment detail nested as their own response models.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("package_pricing")
    var packagePricing: SubsPackageResponse? = null,
    @SerializedName("payment")
    var payment: SubsPaymentDetailResponse? = null,
    @SerializedName("status")
    var status: String? = null
)
