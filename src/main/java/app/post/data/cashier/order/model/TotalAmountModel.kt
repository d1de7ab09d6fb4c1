/*
 * Sums succeeded, refunded and cancelled amounts over a date range; the totals default to zero.
 */
package app.post.data.cashier.order.model

data class TotalAmountModel(
    val totalSucceed: Double = 0.0,
    val totalRefunded: Double = 0.0,
    val totalCancelled: Double = 0.0,
    val startDate: String = "",
    val endDate: String = ""
)
