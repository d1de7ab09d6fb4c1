/*
 * Gson wrapper that nests the charge update body under a single charge_setting key.
 */
package app.post.data.manage_shop.extra_charge.api.request

import com.google.gson.annotations.SerializedName

data class UpdateTaxAndServiceChargeSettingBody(
    @SerializedName("charge_setting")
    var chargeSetting: UpdateTaxAndServiceChargeBody
)
