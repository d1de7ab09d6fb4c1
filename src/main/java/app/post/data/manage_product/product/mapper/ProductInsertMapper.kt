/*
 * Flattens one domain ProductModel into the InsertProducts bundle the cache stores. The bundle
 * holds a ProductCache row plus outlet, variant option and crossed-variant rows, and each child
 * row is stamped with the product's id. ProductCacheMapper reverses this shape when the product is
 * read back.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.db.cache.InsertProducts
import app.post.data.manage_product.product.db.cache.ProductCache
import app.post.data.manage_product.product.db.cache.ProductOutletCache
import app.post.data.manage_product.product.db.cache.VariantOption
import app.post.data.manage_product.product.model.ProductModel
import io.reactivex.functions.Function

class ProductInsertMapper : Function<ProductModel, InsertProducts> {

    override fun apply(product: ProductModel): InsertProducts {
        // A null category is stored as an empty id and an empty name, which ProductCacheMapper
        // reads back as no category; a null dimension stores three null sizes.
        return InsertProducts(
            ProductCache(
                product.id,
                product.name,
                product.description,
                product.category?.id ?: "",
                product.category?.name ?: "",
                product.image,
                product.type,
                product.active,
                product.favorite,
                product.applyOnNewOutlet,
                product.dimension?.length,
                product.dimension?.width,
                product.dimension?.height,
                product.weight,
                product.isHavingVariant
            ),
            product.outlets.map {
                // the first constructor parameter keeps its default value
                ProductOutletCache(
                    outletId = it.id,
                    productId = product.id,
                    name = it.name,
                    address = it.address,
                    phone = it.phone
                )
            },
            product.variantOptions.map {
                // Each variant option is linked to this product by its id, and each crossed
                // variant goes to CrossedProductInsertMapper with the same product id.
                VariantOption(it.id, product.id, it.name)
            },
            product.crossedVariantOptions.map {
                CrossedProductInsertMapper(product.id).apply(it)
            }
        )
    }
}
