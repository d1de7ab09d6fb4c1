/*
 * Turns a list of cached outlet rows into domain models by mapping each element with
 * OutletCacheMapper.
 */
package app.post.data.manage_shop.outlet.mapper

import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.manage_shop.outlet.model.OutletModel
import kotlin.jvm.functions.Function1

class OutletCacheListMapper: Function1<List<OutletCache>, List<OutletModel>> {
    override fun invoke(data: List<OutletCache>): List<OutletModel> {
        // The bound reference makes one OutletCacheMapper per call; an empty list gives an empty
        // list.
        return data.map(OutletCacheMapper()::invoke)
    }
}
