/*
 * Maps one cached category row to a CategoryModel; isDefault is not passed on, so the model always
 * takes its default of false.
 */
package app.post.data.manage_product.category.mapper

import app.post.data.manage_product.category.db.cache.CategoryCache
import app.post.data.manage_product.category.model.CategoryModel

import io.reactivex.functions.Function

class CategoryCacheMapper: Function<CategoryCache, CategoryModel> {
    override fun apply(t: CategoryCache): CategoryModel {
        return CategoryModel(t.id, t.name)
    }
}
