/*
 * Holds a product as data classes: its outlets, optional category and dimensions, named variant
 * options, and crossed variant option entries that each reference option ids and carry their own
 * stock, price and per-service-type pricing.
 */
package app.post.data.manage_product.product.model

import app.post.data.manage_product.category.model.CategoryModel
import app.post.data.manage_shop.outlet.model.OutletModel

data class ProductModel(
    val id: String,
    val name: String,
    val description: String,
    val category: CategoryModel? = null,
    val image: String,
    val type: String,
    val active: Boolean,
    val favorite: Boolean,
    val applyOnNewOutlet: Boolean,
    val outlets: List<OutletModel>,
    val weight: Long,
    val dimension: DimensionModel? = null,
    val variantOptions: List<VariantOptions>,
    val crossedVariantOptions: List<CrossedVariantOptions>,
    val isHavingVariant: Boolean
){

    data class VariantOptions(
        val id: String,
        val name: String
    )

    /**
     * Each entry points to VariantOptions by id through variantOptionIDs; pricing is a MutableList
     * of ProductPriceModel with var fields, so its contents can change even though the property is
     * val.
     */
    data class CrossedVariantOptions(
        val id: String,
        val variantOptionIDs: List<String>,
        val barcode: String,
        val stock: Long,
        val trackStock: Boolean,
        val minStock: Long,
        val sku: String,
        val isDefault: Boolean,
        val price: Double,
        val pricing : MutableList<ProductPriceModel>,
        val unitCost: Double

    )

    data class ProductPriceModel(
        var serviceTypeID: String,
        var serviceTypeName: String,
        var price: Double
    )

    data class DimensionModel(
        val length: Long,
        val width: Long,
        val height: Long
)

}
