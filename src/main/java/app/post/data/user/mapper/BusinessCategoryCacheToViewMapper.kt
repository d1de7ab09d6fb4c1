/*
 * Turns a cached business category into the view model by copying id, group and name; selected is
 * left at its default, false.
 */
package app.post.data.user.mapper

import app.post.data.user.db.cache.BusinessCategoryCache
import app.post.data.user.model.BusinessCategoryModel

import io.reactivex.functions.Function

class BusinessCategoryCacheToViewMapper : Function<BusinessCategoryCache, BusinessCategoryModel> {
    override fun apply(it: BusinessCategoryCache): BusinessCategoryModel {
        return BusinessCategoryModel(id = it.id, group = it.group, name = it.name)
    }

}
