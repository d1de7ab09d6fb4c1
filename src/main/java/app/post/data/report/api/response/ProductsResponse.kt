/*
 * Gson wrapper that maps the JSON data array to product report entries.
 */
package app.post.data.report.api.response

import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("data") val datas: List<ProductsDataResponse>
)
