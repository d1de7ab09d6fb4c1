/*
 * Describes the JSON body carrying an order's total amount and its line items, each item holding
 * its own list of discounts. The three levels nest as body, item and discount. Gson takes every
 * JSON key from @SerializedName, so a Kotlin property can be renamed without changing what is
 * sent.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it gets no generated equals, copy or toString; updated_at is
 * null when the caller leaves it out.
 */
class OrderItemsBodyRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("order_items")
    val orderItems: List<OrderItems>,
    @SerializedName("updated_at")
    val updated_at: String? = null
) {
    /**
     * Several keys differ from the property names: serviceID is sent as service_type_id and
     * crossedVariantID as crossed_product_variant_option_id.
     */
    data class OrderItems(
        @SerializedName("discounts")
        val discounts: List<Discounts>,
        @SerializedName("id")
        val id: String,
        @SerializedName("notes")
        val notes: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("product_category_name")
        val productCategoryName: String,
        @SerializedName("product_id")
        val productID: String,
        @SerializedName("product_name")
        val productName: String,
        @SerializedName("product_picture_url")
        val productPictureUrl: String,
        @SerializedName("product_unit_cost")
        val productUnitCost: Double,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("service_type_id")
        val serviceID: String,
        @SerializedName("service_type")
        val serviceType: String,
        @SerializedName("crossed_product_variant_option_id")
        val crossedVariantID: String,
        @SerializedName("crossed_product_variant_option_name")
        val crossedVariantName: String
    ) {
        /**
         * Each discount entry carries its original amount and percentage beside the current ones,
         * plus a maxAmount, all as Double values.
         */
        data class Discounts(
            @SerializedName("id")
            val id: String,
            @SerializedName("original_amount")
            val originalAmount: Double,
            @SerializedName("original_percentage")
            val originalPercentage: Double,
            @SerializedName("amount")
            val amount: Double,
            @SerializedName("max_amount")
            val maxAmount: Double,
            @SerializedName("name")
            val name: String,
            @SerializedName("percentage")
            val percentage: Double
        )
    }
}
