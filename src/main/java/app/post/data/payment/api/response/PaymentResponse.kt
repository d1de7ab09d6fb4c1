/*
 * Models a payment as Gson reads it from JSON. Each property is bound to a snake_case key through
 * @SerializedName, and the payment method arrives as a nested object that maps to Method.
 */
package app.post.data.payment.api.response

import com.google.gson.annotations.SerializedName

class PaymentResponse(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("method")
    val method: Method,
    @SerializedName("order_id")
    val orderID: String,
    @SerializedName("paid_amount")
    val paidAmount: Double,
    @SerializedName("status")
    val status: String
) {
    /**
     * Nested object under the "method" key. PaymentCache holds matching fields as separate flat
     * columns rather than as one object.
     */
    data class Method(
        @SerializedName("category")
        val category: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("integrator_id")
        val integratorID: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("option_id")
        val optionID: String,
        @SerializedName("option_name")
        val optionName: String,
        @SerializedName("reference_no")
        val referenceNo: String
    )
}
