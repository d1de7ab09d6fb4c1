/*
 * Describes the JSON body of an order update as immutable data, with Gson's SerializedName
 * annotations, not the Kotlin property names, setting the wire keys. The top-level class holds
 * customer, employee, outlet and service details plus nested discount and extra-charge lists, each
 * serialized as a JSON array of objects. Nothing is validated or computed here, so callers supply
 * totals and timestamps already in their final form.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

/**
 * All properties except updatedAt and shiftID must be passed at construction; those two default to
 * null, and how a null is written depends on how the Gson instance is configured.
 */
data class OrderUpdateBodyRequest(
    @SerializedName("amount")
    val amount: Double,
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
    val customerAddress: String,
    @SerializedName("discounts")
    val discounts: List<Discounts>,
    @SerializedName("employee_id")
    val employeeID: String,
    @SerializedName("employee_name")
    val employeeName: String,
    @SerializedName("extra_charges")
    val extraCharges: List<ExtraCharges>,
    @SerializedName("is_extra_charge_included")
    val isExtraChargeIncluded: Boolean,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("order_name")
    val orderName: String,
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("outlet_id")
    val outletID: String,
    @SerializedName("outlet_name")
    val outletName: String,
    @SerializedName("service_type_id")
    val serviceID: String,
    @SerializedName("service_type")
    val serviceType: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("shift_id")
    val shiftID: String? = null
) {
    // Carries original and current amount and percentage side by side without relating them.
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

    // Each entry becomes one object in the extra_charges array.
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
}
