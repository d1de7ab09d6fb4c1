/*
 * Holds one charge group as Gson reads it from JSON; every field is nullable, so absent keys stay
 * null until the cloud mapper fills in defaults.
 */
package app.post.data.manage_shop.extra_charge.api.response

import com.google.gson.annotations.SerializedName

data class ServiceChargeGroupResponse(
    @SerializedName("id")
    var id : String? = null,
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("value")
    var value :Double? = null,
    @SerializedName("is_active")
    var isActive : Boolean? = null,
    @SerializedName("calculation_order")
    var calcOrder : Int? = null
)
