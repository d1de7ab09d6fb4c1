/*
 * Describes a named type to send as JSON, flagging whether it is the default and whether it
 * carries a service charge.
 */
package app.post.data.manage_shop.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments give an empty name and both flags false.
 */
data class ManageTypeBody(
    @SerializedName("name")
    @Expose val name: String = "",
    @SerializedName("is_default")
    @Expose val isDefault: Boolean = false,
    @SerializedName("with_service_charge")
    @Expose val isCharge: Boolean = false
)
