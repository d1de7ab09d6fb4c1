/*
 * Turns an API business category response into the view model by copying id, group and name;
 * selected is left at its default, false.
 */
package app.post.data.user.mapper

import app.post.data.user.api.response.BusinessCategoryResponse
import app.post.data.user.model.BusinessCategoryModel

import io.reactivex.functions.Function

class BusinessCategoryApiToViewMapper : Function<BusinessCategoryResponse, BusinessCategoryModel> {
    override fun apply(it: BusinessCategoryResponse): BusinessCategoryModel {
        return BusinessCategoryModel(id = it.id, group = it.group, name = it.name)
    }

}
