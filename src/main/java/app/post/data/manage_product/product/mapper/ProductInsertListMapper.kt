/*
 * Converts a list of domain products into cache insert bundles, one for one and in order, passing
 * each product to ProductInsertMapper.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.db.cache.InsertProducts
import app.post.data.manage_product.product.model.ProductModel
import io.reactivex.functions.Function

class ProductInsertListMapper : Function<List<ProductModel>, List<InsertProducts>> {

    override fun apply(t: List<ProductModel>): List<InsertProducts> {
        return t.map { ProductInsertMapper().apply(it) }
    }
}
