/*
 * Gson request body that sends an outlet_id and a device name.
 */
package app.post.data.manage_shop.device.api.request

import com.google.gson.annotations.SerializedName

data class ManageDeviceBody(
    @SerializedName("outlet_id")
    val outletId: String = "",
    @SerializedName("name")
    val name: String = ""
)
