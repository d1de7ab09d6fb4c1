/*
 * Immutable holder of sales, cost, income and count totals for one user and outlet over a date
 * range whose bounds are kept as strings.
 */
package app.post.android.report.entity

/**
 * As a data class, equality compares every field, including both date strings.
 */
data class ReportSummariesEntity(
    val userId: String,
    val outletId: String,
    val salesGross: Double,
    val discountSubtotal: Double,
    val refundSubtotal: Double,
    val salesNet: Double,
    val taxAmount: Double,
    val serviceChargeAmount: Double,
    val cashCollected: Double,
    val cogs: Double,
    val netIncome: Double,
    val grossIncome: Double,
    val expense: Double,
    val trxCount: Int,
    val refundCount: Int,
    val totalCount: Int,
    val startDate:String,
    val endDate: String,
)
