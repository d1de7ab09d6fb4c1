/*
 * Defines the JSON body for creating a product as nested Kotlin data classes. Each field is mapped
 * by Gson to the snake_case key given in its SerializedName, so renaming a Kotlin property does
 * not change the wire format, but editing a key does. The top-level body holds the product fields
 * plus lists of variant options and crossed variant options. Each crossed entry carries its own
 * stock, pricing list and optional stock adjustment.
 */
package app.post.data.manage_product.product.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and, with it, the fields that
 * reflection-based serialization reads.
 */
@Keep
data class CreateProductBody(

    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("picture_url") val pictureUrl: String,
    @SerializedName("type") val type: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("favorite") val favorite: Boolean,
    @SerializedName("apply_on_new_outlet") val applyOnNewOutlet: Boolean,
    @SerializedName("weight") val weight: Long?,
    @SerializedName("dimension") val dimension: DimensionBody? = null,
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("outlet_ids") val outletIds: List<String>,
    @SerializedName("product_variant_options") val variantOptions: List<VariantOptionsBody>,
    @SerializedName("crossed_product_variant_options") val crossedProductVariant: List<CrossedVariantOptionsBody>

) {
    /**
     * A variant option is sent as only an id and a display name.
     */
    @Keep
    data class VariantOptionsBody(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
    )

    /**
     * One priced and stocked combination with its own barcode, SKU, stock settings and prices. The
     * pricing list sits beside the single base price.
     */
    @Keep
    data class CrossedVariantOptionsBody(
        @SerializedName("id") val id: String,
        @SerializedName("variant_option_ids") val variantOptionIDs: List<String>,
        @SerializedName("barcode") val barcode: String,
        @SerializedName("stock") val stock: Long,
        @SerializedName("track_stock") val trackStock: Boolean,
        @SerializedName("stock_adjustment") val stockAdjustment: StockAdjustmentBody? = null,
        @SerializedName("min_stock") val minStock: Long,
        @SerializedName("sku") val sku: String,
        @SerializedName("is_default") val isDefault: Boolean,
        @SerializedName("price") val price: Double,
        @SerializedName("pricing") val pricing: List<PricingBody>,
        @SerializedName("unit_cost") val unitCost: Double

    ) {
        /**
         * Pairs a service type id with the price charged for that service type.
         */
        @Keep
        data class PricingBody(
            @SerializedName("service_type_id") val serviceTypeID: String,
            @SerializedName("price") val price: Double
        )
    }

    /**
     * Crossed entries default this to null, so their constructors may leave it out.
     */
    @Keep
    data class StockAdjustmentBody(
        @SerializedName("type") val type: String,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("note") val note: String

    )

    /**
     * Whole-number sizes as Long; nothing here fixes the unit.
     */
    @Keep
    data class DimensionBody(
        @SerializedName("length") val length: Long,
        @SerializedName("width") val width: Long,
        @SerializedName("height") val height: Long
    )
}
