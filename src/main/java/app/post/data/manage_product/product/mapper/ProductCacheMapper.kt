/*
 * Rebuilds a domain ProductModel from a product query result: the product row plus its outlet,
 * variant option and crossed-variant rows. Flattened or nullable cache columns are turned back
 * into the model's optional parts, which undoes the flattening that ProductInsertMapper does. The
 * crossed-variant mapping repeats CrossedVariantCacheMapper's logic inline.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_product.product.db.cache.ProductQueryModel
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_shop.outlet.model.OutletModel
import com.belviria.kit.extension.orZero
import io.reactivex.functions.Function

class ProductCacheMapper : Function<ProductQueryModel, ProductModel> {

    override fun apply(data: ProductQueryModel): ProductModel {
        return ProductModel(
            data.product.id,
            data.product.name,
            data.product.description,
            if (data.product.categoryName.isEmpty()) null else CategoryModel(
                data.product.categoryId, data.product.categoryName
            ),
            data.product.pictureUrl,
            data.product.type,
            data.product.active,
            data.product.favorite,
            data.product.applyOnNewOutlet,
            data.outlets.map {
                // A missing outlet name, address or phone becomes an empty string, and the fifth
                // argument is always empty.
                OutletModel(
                    it.outletId,
                    it.name ?: "",
                    it.address ?: "",
                    it.phone ?: "",
                    ""
                )
            },
            data.product.weight.orZero(),
            if (data.product.length == null || data.product.height == null || data.product.width == null) null else
                ProductModel.DimensionModel(
                    data.product.length,
                    data.product.width,
                    data.product.height,
                ),
            data.variantOptions.map {
                ProductModel.VariantOptions(it.id, it.name)
            },
            data.crossedVariants.map {
                // Option ids are split on commas here, the same way CrossedVariantCacheMapper does
                // it.
                ProductModel.CrossedVariantOptions(
                    it.crossed.id,
                    it.crossed.variantOptionIDs.split(","),
                    it.crossed.barcode,
                    it.crossed.stock,
                    it.crossed.trackStock,
                    it.crossed.minStock,
                    it.crossed.sku,
                    it.crossed.isDefault,
                    it.crossed.price,
                    it.pricing.map {
                        ProductModel.ProductPriceModel(it.serviceID, it.serviceName, it.price)
                    }.toMutableList(),
                    it.crossed.unitCost
                )
            },
            data.product.isHavingVariant
        )
    }
}
