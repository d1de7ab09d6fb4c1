/*
 * Builds the OutletBody request sent to the API from an OutletModel, keeping every field except
 * the id.
 */
package app.post.data.manage_shop.outlet.mapper

import app.post.data.manage_shop.outlet.api.request.OutletBody
import app.post.data.manage_shop.outlet.model.OutletModel
import kotlin.jvm.functions.Function1

class OutletPostMapper: Function1<OutletModel, OutletBody> {
    override fun invoke(data: OutletModel): OutletBody {
        // The id is left out, so the body carries only name, address, phone and whatsapp, in that
        // order.
        return OutletBody(
            data.name,
            data.address,
            data.phone,
            data.whatsapp
        )
    }
}
