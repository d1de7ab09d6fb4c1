/*
 * Turns the business category view model into its cache form by copying id, group and name; the
 * selected flag is not passed on.
 */
package app.post.data.user.mapper

import app.post.data.user.db.cache.BusinessCategoryCache
import app.post.data.user.model.BusinessCategoryModel

import io.reactivex.functions.Function

class BusinessCategoryViewToCacheMapper : Function<BusinessCategoryModel, BusinessCategoryCache> {
    override fun apply(it: BusinessCategoryModel): BusinessCategoryCache {
        return BusinessCategoryCache(id = it.id, group = it.group, name = it.name)
    }

}
