/*
 * Converts a device API response into a DeviceViewEntity, replacing each null field with an empty
 * string.
 */
package app.post.android.manage_shop.device.mapper

import app.post.android.manage_shop.device.entity.DeviceViewEntity
import app.post.data.manage_shop.device.api.response.DeviceDataResponse

class DeviceApiToViewMapper : (DeviceDataResponse) -> DeviceViewEntity {

    /**
     * A null syncAt becomes "" rather than the entity's "-" default, and a null outlet leaves both
     * outletId and outlet empty.
     */
    override fun invoke(it: DeviceDataResponse): DeviceViewEntity = DeviceViewEntity(
        id = it.id?:"",
        name = it.name?:"",
        code = it.activationCode?:"",
        outletId = it.outlet?.id?:"",
        outlet = it.outlet?.name?:"",
        status = it.activationCode?:"",
        time = it.activationCode?:"",
        syncAt = it.syncAt?:"",
    )
}
