/*
 * Wraps the list of period totals read from the JSON data key.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

data class TotalAmountsResponse(
    @SerializedName("data")
    val data: List<TotalAmountResponse>
)
