/*
 * Holds one category model; the group list item builds one of these for each nested row.
 */
package app.post.android.setting.business.category

import app.post.data.user.model.BusinessCategoryModel

data class BusinessCategoryItemDataViewModelType(
    val data: BusinessCategoryModel
) : BusinessCategoryDataItemViewModelType()
