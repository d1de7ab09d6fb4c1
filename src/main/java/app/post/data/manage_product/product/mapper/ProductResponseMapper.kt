/*
 * Converts one product API response, whose fields may be null, into a ProductModel with non-null
 * strings, flags and lists. Nested category, outlets, dimension, variant options and crossed
 * variant entries are mapped inline into their model types. ProductResponseListMapper applies this
 * to each element, and both classes implement RxJava's Function so they can be passed to operators
 * such as map.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_product.product.api.response.ProductResponse
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_shop.outlet.model.OutletModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

class ProductResponseMapper : Function<ProductResponse, ProductModel> {
    override fun apply(product: ProductResponse): ProductModel {
        // Missing strings become empty and missing booleans become false, so a product without an
        // active flag counts as inactive.
        return ProductModel(
            id = product.id.orEmpty(),
            name = product.name.orEmpty(),
            description = product.description.orEmpty(),
            category = product.category?.let {
                // Category is not defaulted: an absent category stays null instead of becoming an
                // empty CategoryModel.
                CategoryModel(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty()
                )
            },
            image = product.pictureUrl.orEmpty(),
            type = product.type.orEmpty(),
            active = product.active ?: false,
            favorite = product.favorite ?: false,
            applyOnNewOutlet = product.applyOnNewOutlet ?: false,
            outlets = product.outlets?.map {
                // Outlet fields are copied without defaulting, so any nulls inside them pass
                // through unchanged; a missing outlets list becomes empty.
                OutletModel(
                    id = it.id,
                    name = it.name,
                    address = it.address,
                    phone = it.phone,
                    whatsapp = it.whatsapp
                )
            }.orEmpty(),
            weight = product.weight.orZero(),
            // Dimensions arrive as doubles and are truncated to whole units
            dimension = product.dimension?.run {
                // A length of 12.9 becomes 12 because toLong drops the fraction; an absent
                // dimension object stays null rather than being zeroed.
                ProductModel.DimensionModel(
                    length = this.length.orZero().toLong(),
                    width = this.width.orZero().toLong(),
                    height = this.height.orZero().toLong(),
                )
            },
            isHavingVariant = product.isHavingVariant ?: false,
            variantOptions = product.variantOptions?.map {
                ProductModel.VariantOptions(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty(),
                )
            }.orEmpty(),
            crossedVariantOptions = product.crossedVariantOptions?.map {
                // Each entry carries its own stock, price and SKU. A pricing entry with no service
                // gets an empty service ID and name, and the pricing list is built as a mutable
                // list.
                ProductModel.CrossedVariantOptions(
                    id = it.id.orEmpty(),
                    variantOptionIDs = it.variantOptionIDs.orEmpty(),
                    barcode = it.barcode.orEmpty(),
                    stock = it.stock.orZero(),
                    trackStock = it.trackStock ?: false,
                    minStock = it.minStock.orZero(),
                    sku = it.sku.orEmpty(),
                    isDefault = it.isDefault ?: false,
                    price = it.price.orZero(),
                    pricing = it.pricing?.map { price ->
                        ProductModel.ProductPriceModel(
                            serviceTypeID = price.service?.id.orEmpty(),
                            serviceTypeName = price.service?.name.orEmpty(),
                            price = price.price.orZero(),
                        )
                    }.orEmpty().toMutableList(),
                    unitCost = it.unitCost.orZero(),
                )
            }.orEmpty()
        )
    }
}
