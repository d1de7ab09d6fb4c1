/*
 * Gson model for one entry of a payment-method report, holding ids, a name, overall quantity and
 * sales totals, and a breakdown per payment method.
 */
package app.post.data.report.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves null or an empty list.
 */
data class PaymentMethodDataResponse(
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("outlet_id") val outletId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("total_quantity") val totalQty: Int? = null,
    @SerializedName("total_sales") val totalSales: Double? = null,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethods> = emptyList()

)
