/*
 * Wraps an order's status entries under data, which defaults to an empty list.
 */
package app.post.data.cashier.order.api.response

import com.google.gson.annotations.SerializedName

class OrderHistoryStatusesResponse (
    @SerializedName("data")
    val data: List<OrderHistoryStatusResponse> = emptyList()
    )
