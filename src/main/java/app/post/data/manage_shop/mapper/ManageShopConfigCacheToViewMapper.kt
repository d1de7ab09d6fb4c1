/*
 * Builds the same shop config model from the cached user record, copying its saveOrder and
 * refundConfig values, so cached data matches the API mapper's output.
 */
package app.post.data.manage_shop.mapper

import app.post.data.manage_shop.api.request.ManageShopConfigModel
import app.post.data.user.db.cache.UserCache

import io.reactivex.functions.Function

class ManageShopConfigCacheToViewMapper: Function<UserCache, ManageShopConfigModel> {
    override fun apply(t: UserCache): ManageShopConfigModel {
        return ManageShopConfigModel(
            t.saveOrder,
            t.refundConfig

        )
    }
}
