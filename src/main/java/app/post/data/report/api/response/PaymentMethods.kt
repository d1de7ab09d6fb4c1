/*
 * Gson model for one payment method inside a report entry, with its id, name, quantity and amount.
 */
package app.post.data.report.api.response

import com.google.gson.annotations.SerializedName

data class PaymentMethods(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("amount") val amount: Double = 0.0
)
