/*
 * Holds one status entry in an order's history, with an optional update time, estimated time and
 * amount.
 */
package app.post.data.cashier.order.api.response

import com.google.gson.annotations.SerializedName

/**
 * amount is nullable even though it defaults to 0.0, so callers still have to handle null.
 */
data class OrderHistoryStatusResponse(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("estimated_time")
    val estTime: String? = null,

    @SerializedName("amount")
    val amount:Double ?=0.0
)
