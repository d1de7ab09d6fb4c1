/*
 * Maps each product response to a product model through ProductResponseMapper, keeping order; an
 * empty list maps to an empty list.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.api.response.ProductResponse
import app.post.data.manage_product.product.model.ProductModel

import io.reactivex.functions.Function

class ProductResponseListMapper : Function<List<ProductResponse>, List<ProductModel>> {
    override fun apply(t: List<ProductResponse>): List<ProductModel> {
        return t.map {
            ProductResponseMapper().apply(it)
        }
    }
}
