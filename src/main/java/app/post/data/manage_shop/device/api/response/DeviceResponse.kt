/*
 * Gson wrapper whose data array holds the devices, each mapped separately.
 */
package app.post.data.manage_shop.device.api.response

import com.google.gson.annotations.SerializedName

data class DeviceResponse(
    @SerializedName("data")
    val data: List<DeviceDataResponse> = emptyList()
)
