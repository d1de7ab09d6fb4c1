/*
 * Wraps the list of orders read from the JSON data key.
 */
package app.post.data.cashier.order.api.response

import com.google.gson.annotations.SerializedName

data class OrderDataResponse(
    @SerializedName("data")
    val data: List<OrderResponse>
)
