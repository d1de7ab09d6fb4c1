/*
 * Converts network category items to domain models one by one, in order, through
 * CategoryResponseMapper, so a null id or name in any item becomes an empty string.
 */
package app.post.data.manage_product.category.mapper

import app.post.data.manage_product.category.model.CategoryDataDataModel
import app.post.data.manage_product.category.model.CategoryModel

import io.reactivex.functions.Function

class CategoryResponseListMapper: Function<List<CategoryDataDataModel>, List<CategoryModel>> {
    override fun apply(t: List<CategoryDataDataModel>): List<CategoryModel> {
        return t.map {
            CategoryResponseMapper().apply(it)
        }
    }
}
