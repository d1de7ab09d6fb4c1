/*
 * Maps a list of product query results to domain products, one for one and in order, passing each
 * element to ProductCacheMapper.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.db.cache.ProductQueryModel
import app.post.data.manage_product.product.model.ProductModel
import io.reactivex.functions.Function

class ProductCacheListMapper : Function<List<ProductQueryModel>, List<ProductModel>> {

    override fun apply(t: List<ProductQueryModel>): List<ProductModel> {
        return t.map { ProductCacheMapper().apply(it) }
    }
}
