/*
 * Gson model of one subscription plan with its name, its feature strings and its pricing options,
 * each parsed as a SubsPackageResponse.
 */
package app.post.data.subscription.api.response

import com.google.gson.annotations.SerializedName

data class SubsPlanDataResponse(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("features")
    var features: List<String> = emptyList(),
    @SerializedName("package_pricings")
    var packagePricings: List<SubsPackageResponse> = emptyList()
)
