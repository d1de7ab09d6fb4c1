/*
 * Holds one stock history entry as parsed by Gson, with each snake_case JSON key bound to a
 * camelCase property through its SerializedName annotation.
 */
package app.post.data.manage_product.product.stock.api.response

import com.google.gson.annotations.SerializedName

data class StockHistoryDataResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("from_date")
    val fromDate: String,
    @SerializedName("to_date")
    val toDate: String,
)
