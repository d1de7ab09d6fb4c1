/*
 * Builds the Room row for an OutletModel so it can be stored, copying all five fields one to one.
 */
package app.post.data.manage_shop.outlet.mapper

import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.manage_shop.outlet.model.OutletModel
import kotlin.jvm.functions.Function1

class OutletInsertMapper: Function1<OutletModel, OutletCache> {
    override fun invoke(data: OutletModel): OutletCache {
        // Order matches OutletCache's id, name, address, phone, whatsapp; all five are Strings, so
        // a swap would still compile.
        return OutletCache(
            data.id,
            data.name,
            data.address,
            data.phone,
            data.whatsapp
        )
    }
}
