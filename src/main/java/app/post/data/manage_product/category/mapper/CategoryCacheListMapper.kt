/*
 * Converts cached category rows to domain models element by element, keeping their order; an empty
 * list gives an empty list, and each element gets a new CategoryCacheMapper.
 */
package app.post.data.manage_product.category.mapper

import app.post.data.manage_product.category.db.cache.CategoryCache
import app.post.data.manage_product.category.model.CategoryModel

import io.reactivex.functions.Function

class CategoryCacheListMapper : Function<List<CategoryCache>, List<CategoryModel>> {
    override fun apply(t: List<CategoryCache>): List<CategoryModel> {
        return t.map {
            CategoryCacheMapper().apply(it)
        }
    }
}
