/*
 * Builds a user outlet model from a cached outlet, mapping only its id to outletId and its name to
 * outletName.
 */
package app.post.data.user.mapper

import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.user.model.UserOutletModel

import io.reactivex.functions.Function

class OutletCacheUserOutletMapper : Function<OutletCache, UserOutletModel> {
    override fun apply(t: OutletCache): UserOutletModel {
        return UserOutletModel(
            outletId = t.id,
            outletName = t.name
        )
    }

}
