/*
 * Turns a crossed-variant query result, which is the crossed row plus its pricing rows, back into
 * a domain CrossedVariantOptions. It reverses the storage shape that CrossedProductInsertMapper
 * builds. The product id and the pricing row ids are not carried into the model.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.db.cache.CrossedProductQueryModel
import app.post.data.manage_product.product.model.ProductModel
import io.reactivex.functions.Function

class CrossedVariantCacheMapper :
    Function<CrossedProductQueryModel, ProductModel.CrossedVariantOptions> {

    override fun apply(variant: CrossedProductQueryModel): ProductModel.CrossedVariantOptions {
        // The comma-joined option id string is split back into a list; an empty stored string
        // yields a list holding one empty string, not an empty list.
        return ProductModel.CrossedVariantOptions(
            variant.crossed.id,
            variant.crossed.variantOptionIDs.split(","),
            variant.crossed.barcode,
            variant.crossed.stock,
            variant.crossed.trackStock,
            variant.crossed.minStock,
            variant.crossed.sku,
            variant.crossed.isDefault,
            variant.crossed.price,
            variant.pricing.map {
                ProductModel.ProductPriceModel(it.serviceID, it.serviceName, it.price)
            }.toMutableList(),
            variant.crossed.unitCost
        )
    }
}
