/*
 * Maps a customer's purchase summary from JSON: a customer id, transaction count, sales total and
 * latest visit as a string.
 */
package app.post.data.manage_shop.customer.api.response

import com.google.gson.annotations.SerializedName

data class CustomerHistoryResponse(
    @SerializedName("customer_id") var customerId:String,
    @SerializedName("total_transaction") var totalTransaction:Int,
    @SerializedName("total_salas") var totalSales:Double,
    @SerializedName("latest_visit") var latestVisit:String,
)
