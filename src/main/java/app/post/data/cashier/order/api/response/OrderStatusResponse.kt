package app.post.data.cashier.order.api.response

import com.google.gson.annotations.SerializedName

/**
 * An order's current status ("succeed" once paid).
 */
data class OrderStatusResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("status")
    val status: String = ""
)
