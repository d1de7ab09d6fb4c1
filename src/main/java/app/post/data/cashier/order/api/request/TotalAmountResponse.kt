/*
 * Holds one period's succeeded, refunded and cancelled totals together with the period's start and
 * end dates.
 */
package app.post.data.cashier.order.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps 0.0 or
 * empty strings for absent keys.
 */
data class TotalAmountResponse(
    @SerializedName("total_succeed")
    val totalSucceed: Double = 0.0,

    @SerializedName("total_refunded")
    val totalRefunded: Double = 0.0,

    @SerializedName("total_cancelled")
    val totalCancelled: Double = 0.0,

    @SerializedName("from_date")
    val startDate: String = "",

    @SerializedName("to_date")
    val endDate: String = "",

)
