/*
 * Maps a list of crossed-variant query results to domain crossed variants, one for one and in the
 * same order, passing each element to CrossedVariantCacheMapper.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.db.cache.CrossedProductQueryModel
import app.post.data.manage_product.product.model.ProductModel
import io.reactivex.functions.Function

class CrossedVariantCacheListMapper :
    Function<List<CrossedProductQueryModel>, List<ProductModel.CrossedVariantOptions>> {

    override fun apply(t: List<CrossedProductQueryModel>): List<ProductModel.CrossedVariantOptions> {
        return t.map { CrossedVariantCacheMapper().apply(it) }
    }
}
