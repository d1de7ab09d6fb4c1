package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

/**
 * One price of a plan; a subscription's package_pricing has the same shape.
 */
data class SubsPackageResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("is_active")
    var isActive: Boolean? = null,
    @SerializedName("voucher")
    var voucher: SubsVoucherResponse? = null
)
