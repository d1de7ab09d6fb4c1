/*
 * Wraps product rows with gross and net quantity and sales totals that the caller supplies rather
 * than this class summing them.
 */
package app.post.android.report.entity

data class ReportProductsEntity(val productEntities: List<ReportProductEntity>, val totalGrossQty: Int, val totalGrossSales : Double, val totalNetQty : Int,val totalNetSales : Double)
