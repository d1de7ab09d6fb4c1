/*
 * Wraps the stock history entries read from the JSON data array.
 */
package app.post.data.manage_product.product.stock.api.response

import com.google.gson.annotations.SerializedName

class StockHistoryResponse(
    @SerializedName("data")
    val data: List<StockHistoryDataResponse> = emptyList()
)
