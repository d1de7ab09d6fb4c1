/*
 * Group row model holding a group name and its categories, built from the view model's groupBy; it
 * defaults to an empty name and an empty list.
 */
package app.post.android.setting.business.category

import app.post.data.user.model.BusinessCategoryModel

data class BusinessCategoryItemGroupViewModelType(
    val category: String = "",
    val list: List<BusinessCategoryModel> = listOf()
) : BusinessCategoryItemViewModelType()
