/*
 * Builds the product-sales detail entity from a products report. invoke puts a bold header row
 * before one row per product, and each row carries both gross and net quantities and amounts. The
 * gross totals fill totalQty and totalSales, and the net totals fill netQty and netSales. Products
 * with equal amountGross keep their input order, because sortedByDescending is stable. The outlet,
 * date and today flag pass through unchanged.
 */
package app.post.android.report.mapper

import app.post.android.report.detail.entity.Details
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.entity.ReportProductEntity
import app.post.android.report.entity.ReportProductsEntity
import com.belviria.kit.extension.rupiahText
import kotlin.jvm.functions.Function4

/**
 * Being a Function4, an instance is called directly as mapper(report, outlet, date, today).
 */
class ReportProductDetailMapper: Function4<ReportProductsEntity, String, String, Boolean, ReportDetailEntity> {
    override fun invoke(
        report: ReportProductsEntity,
        outlet: String,
        date: String,
        today: Boolean
    ): ReportDetailEntity {
        // All four totals are read from the report rather than recomputed from the rows, so they
        // match what the products mapper produced.
        val totalGrossQty: Int =  report.totalGrossQty
        val totalGrossSales: Double =  report.totalGrossSales
        val totalNetQty: Int =  report.totalNetQty
        val totalNetSales: Double =  report.totalNetSales
        // After the header, products are sorted by gross amount, highest first. Column 1 holds
        // gross qty and amount, column 2 holds net qty and amount, and refundQty goes into refundQty.
        // A product with qty 5, qtyNet 4 and refundQty 1 shows "5" and "4" with refundQty 1.
        val details: List<Details> = listOf(
            Details(
                isBold = true,
                name = "Nama",
                qty = "Terjual",
                netQty = "Terjual",
                amount = "Penjualan"
            )
        ) + report.productEntities.sortedByDescending { it.amountGross }
            .map { product: ReportProductEntity ->
                Details(
                    name = product.name,
                    qty = product.qty.toString(),
                    qtyNumber = product.qty,
                    netQty = product.qtyNet.toString(),
                    netQtyNumber = product.qtyNet,
                    amount = product.amountGross.rupiahText(),
                    amountNumber = product.amountGross,
                    netAmount = product.amountNet.rupiahText(),
                    netAmountNumber = product.amountNet,
                    refundQty = product.refundQty
                )
            }

        // The net figures go into their own netQty and netSales fields, so the gross totals in
        // totalQty and totalSales stay separate from them.
        return ReportDetailEntity(
            title = "Penjualan Produk",
            type = "REPORT_DETAIL_OTHER",
            outletName = outlet,
            date = date,
            today = today,
            totalQty = totalGrossQty,
            totalSales = totalGrossSales,
            netQty = totalNetQty,
            netSales = totalNetSales,
            details = details
        )
    }

}
