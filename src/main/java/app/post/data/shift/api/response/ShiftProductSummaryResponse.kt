/*
 * Sums up one product's sales within a shift, as Gson reads it from JSON.
 */
package app.post.data.shift.api.response

import com.google.gson.annotations.SerializedName

/**
 * The quantities are Ints and the money fields are Doubles. There are no defaults, so each value,
 * such as "quantity_refund" or "sales_refund", comes only from its annotated key.
 */
class ShiftProductSummaryResponse(
    @SerializedName("cogs")
    val cogs: Double,
    @SerializedName("discount_amount")
    val discountAmount: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("product_category_name")
    val productCategoryName: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("quantity_net")
    val quantityNet: Int,
    @SerializedName("quantity_refund")
    val quantityRefund: Int,
    @SerializedName("sales_gross")
    val salesGross: Double,
    @SerializedName("sales_net")
    val salesNet: Double,
    @SerializedName("sales_refund")
    val salesRefund: Double,
    @SerializedName("tax_amount")
    val taxAmount: Double
)
