/*
 * Gson body pairing the charge entries under charges with the required is_extra_charge_included
 * flag.
 */
package app.post.data.manage_shop.extra_charge.api.request

import com.google.gson.annotations.SerializedName

data class UpdateTaxAndServiceChargeBody(
    @SerializedName("charges")
    var charges: List<TaxAndServiceChargeGroupBody>,

    @SerializedName("is_extra_charge_included")
    var isIncludeExtraCharge: Boolean,
)
