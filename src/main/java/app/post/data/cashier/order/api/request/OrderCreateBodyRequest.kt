/*
 * Describes the JSON body that Gson builds for creating an order. It holds one order record with
 * customer, employee, outlet, service and status fields, plus nested lists of order-level
 * discounts, extra charges and line items, where each line item reuses the same Discounts shape.
 * Each SerializedName annotation fixes the wire key, so renaming a Kotlin property such as
 * customeID leaves the JSON unchanged. shiftID is the only mutable, nullable field; it defaults to
 * null so it can be set after construction.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except shiftID is non-null, so callers must pass a value, even an empty string or
 * list, for each one when building the request.
 */
data class OrderCreateBodyRequest(
    @SerializedName("amount") val amount: Double,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("customer_email") val customerEmail: String,
    @SerializedName("customer_id") val customeID: String,
    @SerializedName("customer_name") val customerName: String,
    @SerializedName("customer_phone") val customerPhone: String,
    @SerializedName("customer_address") val customerAddress: String,
    @SerializedName("discounts") val discounts: List<Discounts>,
    @SerializedName("employee_id") val employeeID: String,
    @SerializedName("employee_name") val employeeName: String,
    @SerializedName("extra_charges") val extraCharges: List<ExtraCharges>,
    @SerializedName("id") val id: String,
    @SerializedName("is_extra_charge_included") val isExtraChargeIncluded: Boolean,
    @SerializedName("notes") val notes: String,
    @SerializedName("order_items") val orderItems: List<OrderItems>,
    @SerializedName("order_name") val orderName: String,
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("outlet_id") val outletID: String,
    @SerializedName("outlet_name") val outletName: String,
    @SerializedName("service_type_id") val serviceID: String,
    @SerializedName("service_type") val serviceType: String,
    @SerializedName("source") val source: String,
    @SerializedName("status") val status: String,
    @SerializedName("shift_id") var shiftID: String? = null
) {
    /**
     * Shared by the order and by each line item, so changing it changes both JSON shapes; no
     * relation between the original, current and max values is checked here.
     */
    data class Discounts(
        @SerializedName("id") val id: String,
        @SerializedName("original_amount") val originalAmount: Double,
        @SerializedName("original_percentage") val originalPercentage: Double,
        @SerializedName("amount") val amount: Double,
        @SerializedName("max_amount") val maxAmount: Double,
        @SerializedName("name") val name: String,
        @SerializedName("percentage") val percentage: Double
    )

    /**
     * Both amount and percentage are always sent, and nothing here picks which one applies.
     */
    data class ExtraCharges(
        @SerializedName("amount") val amount: Double,
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("percentage") val percentage: Double,
    )

    /**
     * The crossed variant fields are non-null Strings, so items without a variant still need some
     * value for them.
     */
    data class OrderItems(
        @SerializedName("discounts") val discounts: List<Discounts>,
        @SerializedName("id") val id: String,
        @SerializedName("notes") val notes: String,
        @SerializedName("price") val price: Double,
        @SerializedName("product_category_name") val productCategoryName: String,
        @SerializedName("product_id") val productID: String,
        @SerializedName("product_name") val productName: String,
        @SerializedName("product_picture_url") val productPictureUrl: String,
        @SerializedName("product_unit_cost") val productUnitCost: Double,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("service_type_id") val serviceID: String,
        @SerializedName("service_type") val serviceType: String,
        @SerializedName("crossed_product_variant_option_id") val crossedVariantID: String,
        @SerializedName("crossed_product_variant_option_name") val crossedVariantName: String
    )
}
