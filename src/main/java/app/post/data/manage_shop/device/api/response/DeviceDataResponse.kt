/*
 * Gson model of one device as the API returns it, with its outlet nested inside. mapCache flattens
 * it into the Room DeviceCache, embedding an OutletCache built from the nested outlet.
 */
package app.post.data.manage_shop.device.api.response

import app.post.data.manage_shop.device.db.cache.DeviceCache
import app.post.data.manage_shop.outlet.api.response.OutletDataResponse
import app.post.data.manage_shop.outlet.db.cache.OutletCache

import com.google.gson.annotations.SerializedName

data class DeviceDataResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("outlet")
    val outlet: OutletDataResponse? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("activation_code")
    val activationCode: String? = null,

    @SerializedName("imei")
    val imei: String? = null,

    @SerializedName("synchronized_at")
    val syncAt: String? = null
) {
    /**
     * Every null field, including a missing outlet, becomes an empty string. So a device with no
     * outlet still gets an OutletCache whose id, name, address, phone and whatsapp are all blank.
     * Only these five outlet fields are copied.
     */
    fun mapCache() : DeviceCache {
        val outletCache = OutletCache(
            id = outlet?.id ?: "",
            name = outlet?.name ?: "",
            address = outlet?.address ?: "",
            phone = outlet?.phone ?: "",
            whatsapp = outlet?.whatsapp ?: "")
        return DeviceCache(
            id = id ?: "",
            name = name ?: "",
            activationCode = activationCode ?: "",
            imei = imei ?: "",
            syncAt = syncAt ?: "",
            outlet = outletCache
        )
    }
}
