/*
 * Builds the CreateProductBody request from a domain ProductModel and can attach one stock
 * adjustment. The dimension, variant options, crossed variants and their pricing are each mapped
 * to their own request body types. The adjustment passed to the constructor applies to the whole
 * product, so its type, quantity and note go into every crossed variant's body.
 */
package app.post.data.manage_product.product.mapper

import app.post.data.manage_product.product.api.request.CreateProductBody
import app.post.data.manage_product.product.model.ProductModel
import app.post.data.manage_product.product.stock.model.StockAdjustmentModel
import io.reactivex.functions.Function

class ProductPostMapper(private val stockAdjustment: StockAdjustmentModel?) :
    Function<ProductModel, CreateProductBody> {

    override fun apply(product: ProductModel): CreateProductBody {
        // Text fields are trimmed. active is always sent as true, whatever product.active holds. A
        // missing category is sent as an empty id.
        return CreateProductBody(
            product.name.trim(),
            product.description.trim(),
            product.image.trim(),
            product.type,
            active = true,
            favorite = product.favorite,
            applyOnNewOutlet = product.applyOnNewOutlet,
            weight = product.weight,
            dimension = if (product.dimension == null) null else
                CreateProductBody.DimensionBody(
                    product.dimension.length,
                    product.dimension.width,
                    product.dimension.height,
                ),
            categoryId = product.category?.id ?: "",
            outletIds = product.outlets.map { it.id },
            variantOptions = product.variantOptions.map {
                // A variant option sends only its id and name; the product id is not part of this
                // body.
                CreateProductBody.VariantOptionsBody(it.id, it.name)
            },
            crossedProductVariant = product.crossedVariantOptions.map {
                // When stockAdjustment is null, every crossed variant is sent without an
                // adjustment. With two crossed variants and an adjustment of quantity 5, both
                // bodies carry quantity 5.
                CreateProductBody.CrossedVariantOptionsBody(
                    it.id,
                    it.variantOptionIDs,
                    it.barcode,
                    it.stock,
                    it.trackStock,
                    if (stockAdjustment == null) null else
                        CreateProductBody.StockAdjustmentBody(
                            stockAdjustment.type,
                            stockAdjustment.quantity,
                            stockAdjustment.note
                        ),
                    it.minStock,
                    it.sku,
                    it.isDefault,
                    it.price,
                    it.pricing.map {
                        // Pricing keeps only the service type id and the price; the service type
                        // name is not sent.
                        CreateProductBody.CrossedVariantOptionsBody.PricingBody(
                            it.serviceTypeID,
                            it.price
                        )
                    },
                    it.unitCost
                )
            },
        )
    }
}
