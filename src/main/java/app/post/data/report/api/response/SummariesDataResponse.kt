/*
 * Holds one summary row of sales, deductions, tax, income, expense and transaction counts for a
 * user and outlet over a date range, filled by Gson from snake_case JSON keys. Some Kotlin names
 * differ from their keys: count reads transaction_count, startDate reads from_date and endDate
 * reads to_date.
 */
package app.post.data.report.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; a missing key keeps its
 * default (null amounts, zero counts), while an explicit JSON null still sets null.
 */
data class SummariesDataResponse(
    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("outlet_id")
    val outletId: String? = null,

    @SerializedName("sales_gross")
    val salesGross: Double? = null,

    @SerializedName("discount_subtotal")
    val discountSubtotal: Double? = null,

    @SerializedName("refund_subtotal")
    val refundSubtotal: Double? = null,

    @SerializedName("sales_net")
    val salesNet: Double? = null,

    @SerializedName("tax_amount")
    val taxAmount: Double? = null,

    @SerializedName("service_charge_amount")
    val serviceChargeAmount: Double? = null,

    @SerializedName("cash_collected")
    val cashCollected: Double? = null,

    @SerializedName("cogs")
    val cogs: Double? = null,

    @SerializedName("net_income")
    val netIncome: Double? = null,

    @SerializedName("gross_income")
    val grossIncome: Double? = null,

    @SerializedName("expense")
    val expense: Double? = null,

    @SerializedName("transaction_count")
    val count: Int? = 0,

    @SerializedName("refund_transaction_count")
    val refundCount: Int? = 0,

    @SerializedName("total_transaction_count")
    val totalCount: Int? = 0,

    @SerializedName("from_date")
    val startDate: String? = null,

    @SerializedName("to_date")
    val endDate: String? = null,
)
