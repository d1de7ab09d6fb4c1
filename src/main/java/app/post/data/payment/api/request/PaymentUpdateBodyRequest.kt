/*
 * Holds the JSON body for updatePayment; the payment id travels in the URL path, so there is no
 * id, order_id or created_at field.
 */
package app.post.data.payment.api.request

import com.google.gson.annotations.SerializedName

/**
 * method, paidAmount and status are required, while updatedAt and shiftID default to null.
 */
class PaymentUpdateBodyRequest constructor(
    @SerializedName("method")
    val method: Method,
    @SerializedName("paid_amount")
    val paidAmount: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("shift_id")
    val shiftID: String? = null
) {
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
