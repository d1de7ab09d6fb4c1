/*
 * Gson request entry for one tax or service charge with id, value and is_active, any of which may
 * be null.
 */
package app.post.data.manage_shop.extra_charge.api.request

import com.google.gson.annotations.SerializedName

data class TaxAndServiceChargeGroupBody(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("value")
    var value: Double? = null,

    @SerializedName("is_active")
    var isActive: Boolean? = false,

    )
