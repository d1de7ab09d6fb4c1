/*
 * Holds the JSON body for createPayment, with the client supplying the payment id and both
 * timestamps. Gson maps each property to the key in its @SerializedName.
 */
package app.post.data.payment.api.request

import com.google.gson.annotations.SerializedName

class PaymentCreateBodyRequest
    /**
     * shiftID is the only optional field and defaults to null when omitted.
     */
    constructor(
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
        val status: String,
        @SerializedName("shift_id")
        val shiftID: String? = null
) {
    // Has the same keys as PaymentUpdateBodyRequest.Method but is a separate type, so one cannot
    // be passed where the other is expected.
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
