/*
 * Gson model of one product report block: the product lines, gross and net totals, and the date
 * range.
 */
package app.post.data.report.api.response

import com.google.gson.annotations.SerializedName

/**
 * The from and to dates stay unparsed strings, and totals are nullable, so an absent key gives
 * null rather than zero.
 */
data class ProductsDataResponse(
    @SerializedName("products") val products: List<Product> = emptyList(),
    @SerializedName("total_quantity") val total_quantity: Int? = null,
    @SerializedName("total_sales") val total_sales: Double? = null,
    @SerializedName("total_quantity_net") val total_quantity_net: Int? = null,
    @SerializedName("total_sales_net") val total_sales_net: Double? = null,
    @SerializedName("from_date") val from_date: String? = null,
    @SerializedName("to_date") val to_date: String? = null
)
