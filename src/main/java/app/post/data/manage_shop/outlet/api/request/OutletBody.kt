/*
 * Outlet request body that Gson serializes under the listed keys, sending whatsapp as whatsapp_no;
 * every field defaults to empty.
 */
package app.post.data.manage_shop.outlet.api.request

import com.google.gson.annotations.SerializedName

data class OutletBody (
    @SerializedName("name")
    val name: String = "",

    @SerializedName("address")
    val address: String = "",

    @SerializedName("phone")
    val phone: String = "",

    @SerializedName("whatsapp_no")
    val whatsapp: String = ""
)
