/*
 * Copies each field of a cached outlet row into an OutletModel, with nothing changed or dropped.
 */
package app.post.data.manage_shop.outlet.mapper

import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.manage_shop.outlet.model.OutletModel
import kotlin.jvm.functions.Function1

class OutletCacheMapper: Function1<OutletCache, OutletModel> {
    override fun invoke(data: OutletCache): OutletModel {
        // Arguments go by position, so their order must keep matching the parameter order of
        // OutletModel's constructor.
        return OutletModel(
            data.id,
            data.name,
            data.address,
            data.phone,
            data.whatsapp
        )
    }
}
