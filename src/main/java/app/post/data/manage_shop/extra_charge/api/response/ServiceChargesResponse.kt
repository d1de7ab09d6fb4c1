/*
 * Top-level Gson shape of the charges reply: a nullable list of charge groups plus a nullable flag
 * saying whether extra charges are included.
 */
package app.post.data.manage_shop.extra_charge.api.response

import com.google.gson.annotations.SerializedName

data class ServiceChargesResponse(
    @SerializedName("charges")
    var charges : List<ServiceChargeGroupResponse>? = null,
    @SerializedName("is_extra_charge_included")
    var isExtraChargeIncluded: Boolean? = null
)
