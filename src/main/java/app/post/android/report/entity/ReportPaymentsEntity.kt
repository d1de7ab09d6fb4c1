/*
 * Bundles payment entries with a user id, an outlet id, a name and stored totals that nothing here
 * derives from the list.
 */
package app.post.android.report.entity

data class ReportPaymentsEntity(
    val paymentEntities: List<ReportPaymentEntity>,
    val userId: String,
    val outletId: String,
    val name: String,
    val totalQty: Int,
    val totalSales: Double
)
