/*
 * Gson maps a product payload from JSON into this model: a product with its outlets, category,
 * dimensions, variant options, and crossed variant combinations, where each combination carries
 * stock and per-service pricing. The classes hold data only and have no methods or shared state.
 * Every constructor parameter has a default, so Kotlin generates a no-arg constructor that Gson
 * can call, and keys missing from the JSON keep those defaults. A key sent explicitly as JSON null
 * still overwrites the default with null, so every field stays nullable.
 */
package app.post.data.manage_product.product.api.response

import app.post.data.manage_shop.outlet.api.response.OutletDataResponse
import com.google.gson.annotations.SerializedName

/**
 * The outlets and variant list defaults here are null, while the lists inside
 * CrossedVariantOptionsResponse default to empty lists, so callers must handle both cases.
 */
data class ProductResponse(
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("picture_url") val pictureUrl: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("active") val active: Boolean? = false,
    @SerializedName("favorite") val favorite: Boolean? = false,
    @SerializedName("apply_on_new_outlet") val applyOnNewOutlet: Boolean? = false,
    @SerializedName("outlets") val outlets: List<OutletDataResponse>? = null,
    @SerializedName("weight") val weight: Long? = 0,
    @SerializedName("dimension") val dimension: DimensionResponse? = null,
    @SerializedName("product_variant_options") val variantOptions: List<VariantOptionsResponse>? = null,
    @SerializedName("crossed_product_variant_options") val crossedVariantOptions: List<CrossedVariantOptionsResponse>? = null,
    @SerializedName("category") val category: CategoryResponse? = null,
    @SerializedName("is_having_variants") val isHavingVariant: Boolean? = false
) {
    data class CategoryResponse(
        @SerializedName("id") val id: String? = "",
        @SerializedName("name") val name: String? = "",
        @SerializedName("is_default") val isDefault: Boolean? = false
    )

    data class VariantOptionsResponse(
        @SerializedName("id") val id: String? = "",
        @SerializedName("name") val name: String? = ""
    )

    data class DimensionResponse(
        @SerializedName("length") val length: Double? = 0.0,
        @SerializedName("width") val width: Double? = 0.0,
        @SerializedName("height") val height: Double? = 0.0
    )

    /**
     * Each entry holds one variant combination, with its own barcode, SKU, stock tracking, flat
     * price and unit cost. The combination's option ids are kept as plain strings.
     */
    data class CrossedVariantOptionsResponse(
        @SerializedName("id") val id: String? = "",
        @SerializedName("variant_option_ids") val variantOptionIDs: List<String>? = emptyList(),
        @SerializedName("barcode") val barcode: String? = "",
        @SerializedName("stock") val stock: Long? = 0,
        @SerializedName("track_stock") val trackStock: Boolean? = false,
        @SerializedName("min_stock") val minStock: Long? = 0,
        @SerializedName("sku") val sku: String? = "",
        @SerializedName("is_default") val isDefault: Boolean? = false,
        @SerializedName("price") val price: Double? = 0.0,
        @SerializedName("pricing") val pricing: List<ProductPriceResponse>? = emptyList(),
        @SerializedName("unit_cost") val unitCost: Double? = 0.0
    ) {

        /**
         * Holds one price for one service type; the service object arrives under the JSON key
         * "service_type".
         */
        data class ProductPriceResponse(
            @SerializedName("service_type") val service: ServiceResponse? = null,
            @SerializedName("price") val price: Double? = 0.0
        )

        data class ServiceResponse(
            @SerializedName("id") val id: String? = "",
            @SerializedName("name") val name: String? = ""
        )
    }
}
