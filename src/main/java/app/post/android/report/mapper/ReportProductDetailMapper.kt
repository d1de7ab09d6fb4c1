package app.post.android.report.mapper

import app.post.android.report.detail.entity.Details
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.entity.ReportProductEntity
import app.post.android.report.entity.ReportProductsEntity
import com.belviria.kit.extension.rupiahText
import kotlin.jvm.functions.Function4

class ReportProductDetailMapper: Function4<ReportProductsEntity, String, String, Boolean, ReportDetailEntity> {
    override fun invoke(
        report: ReportProductsEntity,
        outlet: String,
        date: String,
        today: Boolean
    ): ReportDetailEntity {
        val totalGrossQty: Int =  report.totalGrossQty
        val totalGrossSales: Double =  report.totalGrossSales
        val totalNetQty: Int =  report.totalNetQty
        val totalNetSales: Double =  report.totalNetSales
        // After the header, products are sorted by gross amount, highest first. Column 1 holds
        // gross qty and amount, column 2 holds net qty and amount, and refundQty goes into level.
        // A product with qty 5, qtyNet 4 and refundQty 1 shows "5" and "4" with level 1.
        val details: List<Details> = listOf(
            Details(
                header = true,
                labelLeft = "Nama",
                subtitleLeft1 = "Terjual",
                subtitleLeft2 = "Terjual",
                valueLeft = "Penjualan"
            )
        ) + report.productEntities.sortedByDescending { it.amountGross }
            .map { product: ReportProductEntity ->
                Details(
                    labelLeft = product.name,
                    subtitleLeft1 = product.qty.toString(),
                    quantity1 = product.qty,
                    subtitleLeft2 = product.qtyNet.toString(),
                    quantity2 = product.qtyNet,
                    valueLeft = product.amountGross.rupiahText(),
                    value1 = product.amountGross,
                    value2 = product.amountNet.rupiahText(),
                    value2Nominal = product.amountNet,
                    level = product.refundQty
                )
            }

        // Both the gross and the net totals come straight from the report, not from the rows.
        return ReportDetailEntity(
            title = "Penjualan Produk",
            source = "REPORT_DETAIL_OTHER",
            outlet = outlet,
            startDate = date,
            today = today,
            totalQuantity1 = totalGrossQty,
            totalQuantityNominal1 = totalGrossSales,
            totalQuantity2 = totalNetQty,
            totalQuantityNominal2 = totalNetSales,
            itemDetails = details
        )
    }

}
