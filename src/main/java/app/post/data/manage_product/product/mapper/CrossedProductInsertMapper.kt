/*
 * Turns one crossed variant from the domain model into the bundle the cache inserts. The bundle
 * holds a CrossedVariantOption row stamped with the owning product's id and one pricing row per
 * service type. ProductInsertMapper builds one of these per product and applies it to each of that
 * product's crossed variants.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.db.cache.CrossedVariantOption
import app.post.data.manage_product.product.db.cache.InsertCrossedProduct
import app.post.data.manage_product.product.db.cache.ProductPricingCache
import app.post.data.manage_product.product.model.ProductModel
import io.reactivex.functions.Function

class CrossedProductInsertMapper(val productID: String) :
    Function<ProductModel.CrossedVariantOptions, InsertCrossedProduct> {

    override fun apply(variant: ProductModel.CrossedVariantOptions): InsertCrossedProduct {
        // The list of variant option ids is stored as a single comma-joined string, so [a, b]
        // becomes "a,b"; the cache mappers split it back on commas.
        return InsertCrossedProduct(
            CrossedVariantOption(
                variant.id,
                productID,
                variant.barcode,
                variant.unitCost,
                variant.trackStock,
                variant.stock,
                variant.minStock,
                variant.sku,
                variant.isDefault,
                variant.price,
                variant.variantOptionIDs.joinToString(",")
            ),
            variant.pricing.map {
                // Each pricing row id is the variant id with the service type id appended, so
                // variant "v1" and service type "s2" give "v1s2".
                ProductPricingCache(
                    "${variant.id}${it.serviceTypeID}",
                    variant.id,
                    it.serviceTypeID,
                    it.serviceTypeName,
                    it.price
                )
            }
        )
    }
}
