/*
 * Holds the shape of an order as returned by the cashier order API. Each field is mapped from its
 * snake_case JSON key through Gson's SerializedName annotation. OrderResponse carries the order,
 * customer, employee, outlet and service details and nests three row types: Discounts,
 * ExtraCharges and OrderItems. Discounts is shared, filling both the order's own discount list and
 * each item's list. All types are immutable data classes, so equality, hashCode and copy take
 * every declared field into account.
 */
package app.post.data.cashier.order.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only five fields are nullable: cancellationNotes, customerAddress, deliveryAddress, orderItems
 * and refund. Their defaults take effect only when the object is built in Kotlin with those
 * arguments left out. customeID is read from the key customer_id, and serviceID from
 * service_type_id. Money values such as amount are held as Double.
 */
data class OrderResponse(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("cancellation_notes")
    val cancellationNotes: String? = "",
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_email")
    val customerEmail: String,
    @SerializedName("customer_id")
    val customeID: String,
    @SerializedName("customer_name")
    val customerName: String,
    @SerializedName("customer_phone")
    val customerPhone: String,
    @SerializedName("customer_address")
    val customerAddress: String?="",
    @SerializedName("delivery_address")
    val deliveryAddress: String ?="",
    @SerializedName("discounts")
    val discounts: List<Discounts>,
    @SerializedName("employee_id")
    val employeeID: String,
    @SerializedName("employee_name")
    val employeeName: String,
    @SerializedName("extra_charges")
    val extraCharges: List<ExtraCharges>,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_extra_charge_included")
    val isExtraChargeIncluded: Boolean,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("order_items")
    val orderItems: List<OrderItems>?=null,
    @SerializedName("order_name")
    val orderName: String,
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("outlet_id")
    val outletID: String,
    @SerializedName("outlet_name")
    val outletName: String,
    @SerializedName("refund")
    val refund: RefundResponse?=null,
    @SerializedName("service_type_id")
    val serviceID: String,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String
) {
    // One discount entry, holding both original and current amount and percentage values plus
    // maxAmount. The same type fills OrderResponse.discounts and OrderItems.discounts.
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

    // One extra charge on the order, given both as an amount and as a percentage.
    data class ExtraCharges(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("percentage")
        val percentage: Double
    )

    // One line of the order, with its product, unit price, unit cost, quantity and crossed variant
    // option, plus its own discounts and service type. serviceID is the only nullable field here
    // and defaults to an empty string when built in Kotlin.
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
        val serviceID: String?="",
        @SerializedName("service_type")
        val serviceType: String,
        @SerializedName("crossed_product_variant_option_id")
        val crossedVariantID: String,
        @SerializedName("crossed_product_variant_option_name")
        val crossedVariantName: String
    )
}
