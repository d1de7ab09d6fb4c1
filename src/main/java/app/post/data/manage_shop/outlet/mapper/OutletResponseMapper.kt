/*
 * Copies one parsed API outlet into an OutletModel; whatsapp here already holds the value read
 * from "whatsapp_no".
 */
package app.post.data.manage_shop.outlet.mapper

import app.post.data.manage_shop.outlet.api.response.OutletDataResponse
import app.post.data.manage_shop.outlet.model.OutletModel
import kotlin.jvm.functions.Function1

class OutletResponseMapper: Function1<OutletDataResponse, OutletModel> {
    override fun invoke(data: OutletDataResponse): OutletModel {
        // Arguments go by position, so their order must follow OutletModel's constructor: id,
        // name, address, phone, whatsapp.
        return OutletModel(
            data.id,
            data.name,
            data.address,
            data.phone,
            data.whatsapp
        )
    }
}
