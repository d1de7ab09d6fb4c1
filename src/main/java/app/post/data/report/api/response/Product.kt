/*
 * Gson model of one product line in a sales report, with gross and net figures side by side.
 */
package app.post.data.report.api.response

import com.google.gson.annotations.SerializedName

/**
 * Plain, net and refund quantities come as separate fields, and nothing here links them.
 */
data class Product(
    @SerializedName("name") val name: String,
    @SerializedName("crossed_product_variant_option_name") val crossedVariantName: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("quantity_net") val quantityNet: Int,
    @SerializedName("quantity_refund") val quantityRefund: Int,
    @SerializedName("sales_gross") val sales_gross: Double,
    @SerializedName("sales_net") val sales_net: Double
)
