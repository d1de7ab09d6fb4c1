/*
 * Maps one network category item to a CategoryModel, replacing a null id or name with an empty
 * string; active and isDefault are dropped, so isDefault stays false.
 */
package app.post.data.manage_product.category.mapper

import app.post.data.manage_product.category.model.CategoryDataDataModel
import app.post.data.manage_product.category.model.CategoryModel

import io.reactivex.functions.Function

class CategoryResponseMapper: Function<CategoryDataDataModel, CategoryModel> {
    override fun apply(t: CategoryDataDataModel): CategoryModel {
        return CategoryModel(id = t.id.orEmpty(), name = t.name.orEmpty())
    }
}
