/*
 * Represents one payment made during a shift, with its order, amounts, status and method.
 */
package app.post.data.shift.api.response

import com.google.gson.annotations.SerializedName

/**
 * It keeps two separate figures, amount and paidAmount, from keys "amount" and "paid_amount". The
 * method field nests one ShiftPaymentMethodResponse, and timestamps stay raw Strings.
 */
class ShiftPaymentResponse(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("delivery_fee")
    val deliveryFee: Double,
    @SerializedName("id")
    val id: String,
    @SerializedName("method")
    val method: ShiftPaymentMethodResponse,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("paid_amount")
    val paidAmount: Double,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
