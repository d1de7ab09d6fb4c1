/*
 * Builds the row list for a printed shift report from one shift's history detail, the shift
 * settings and a per-product summary. The class is a three-argument function: the constructor
 * supplies the shift data, and invoke receives the outlet whose name, address and phone form the
 * header. invoke appends rows to a single list in the exact order they will print. Each section
 * after the header depends on the shift detail being present, and most sections also depend on a
 * flag in the shift settings. A null settings object therefore drops those flagged sections rather
 * than failing.
 */
package app.post.android.printer.mapper

import android.graphics.Bitmap

import app.post.android.manage_shop.print_receipt.PrintReceiptBody
import app.post.android.manage_shop.print_receipt.PrintReceiptInfoHeader
import app.post.android.manage_shop.print_receipt.PrintReceiptItemViewModelType
import app.post.android.manage_shop.print_receipt.PrintReceiptSeparator
import app.post.android.manage_shop.print_receipt.PrintReceiptSpace
import app.post.android.manage_shop.print_receipt.entity.PrintReceiptEntity
import app.post.android.shift.extension.getCashAmount
import app.post.android.shift.extension.getCashlessAmount
import app.post.android.shift.extension.getCashlessDetails
import app.post.android.shift.extension.getDiscountAmount
import app.post.android.shift.extension.getPaymentName
import app.post.android.shift.extension.getRefundAmount
import app.post.android.shift.extension.getSalesGross
import app.post.android.shift.extension.getSalesNet
import app.post.android.shift.extension.getServiceAmount
import app.post.android.shift.extension.getSingleTotalAmount
import app.post.android.shift.extension.getTaxAmount
import app.post.android.shift.extension.getTotalAmount
import app.post.android.shift.extension.getTotalCashflow
import app.post.android.shift.extension.shiftStatusSeparated
import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftProductSummaryModel
import app.post.data.shift.model.ShiftSettingModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

/**
 * Holds the data for one report. A null shiftHistoryDetailModel yields a header-only report, and a
 * null shiftSetting hides every section gated by a setting flag. printerType is only compared
 * against "wifi" to decide extra trailing space.
 */
class ActualReceiptShiftMapper(
    val shiftHistoryDetailModel: ShiftHistoryDetailModel?,
    val shiftSetting: ShiftSettingModel?,
    val shiftProductSummary: List<ShiftProductSummaryModel>,
    val printerType: String
) : Function3<PrintReceiptEntity, OutletCache, Bitmap?, List<PrintReceiptItemViewModelType>> {

    /**
     * Produces the rows by appending them in sequence, so moving an add call moves that row on
     * paper. Sections are separated by PrintReceiptSeparator rows, and section titles use the
     * "center" type with an empty value.
     */
    override fun invoke(
        receipt: PrintReceiptEntity,
        outlet: OutletCache,
        footer: Bitmap?
    ): List<PrintReceiptItemViewModelType> {
        val items = mutableListOf<PrintReceiptItemViewModelType>()
        // The outlet header comes first and is printed even when there is no shift detail.
        items.add(PrintReceiptInfoHeader(outlet.name, outlet.address, outlet.phone))
        // Separate
        items.add(PrintReceiptSeparator())

        // Without shift detail the result is just the header and one separator; everything below,
        // including the trailing spaces, lives inside this branch.
        if (shiftHistoryDetailModel != null) {
            // Counts distinct employee ids rather than list entries. For example, entries with ids
            // a, a and b print "2 Operator". The row is skipped entirely for an empty list.
            if (shiftHistoryDetailModel.employees.isNotEmpty()) {
                items.add(
                    PrintReceiptBody(
                        title = "Kasir",
                        value = "${
                            shiftHistoryDetailModel.employees.groupBy { it.id }.size
                        } Operator",
                        type = "justify"
                    )
                )
            }
            // The device row is left out when the device name is an empty string.
            if (shiftHistoryDetailModel.deviceName.isNotEmpty()) {
                items.add(
                    PrintReceiptBody(
                        title = "Device",
                        value = shiftHistoryDetailModel.deviceName,
                        type = "justify"
                    )
                )
            }
            // startedAt is parsed as a UTC timestamp in ISO form with milliseconds and a literal
            // Z. It is then re-formatted as dd/MMM/yyyy-HH:mm before the orDash fallback.
            items.add(
                PrintReceiptBody(
                    title = "Awal Shift",
                    value = shiftHistoryDetailModel.startedAt.toMillis(
                        dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        timeZone = DATE_TIME.TIMEZONE_UTC
                    ).toDateString(
                        dateFormat = "dd/MMM/yyyy-HH:mm"
                    ).orDash(),
                    type = "justify"
                )
            )
            // Unlike the start time, endedAt is nullable. The safe calls carry a null end time
            // through to orDash instead of parsing it.
            items.add(
                PrintReceiptBody(
                    title = "Akhir Shift",
                    value = shiftHistoryDetailModel.endedAt?.toMillis(
                        dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        timeZone = DATE_TIME.TIMEZONE_UTC
                    )?.toDateString(
                        dateFormat = "dd/MMM/yyyy-HH:mm"
                    ).orDash(),
                    type = "justify"
                )
            )

            // isShowProduct gates both these two count rows and the later "Detail Produk" section,
            // so toggling it changes the report in two places.
            shiftSetting?.let {
                if (it.isShowProduct) {
                    // Sums net quantity over every summary entry; an empty summary prints 0.
                    val totalQuantity = shiftProductSummary.sumOf { qty -> qty.quantityNet }
                    items.add(
                        PrintReceiptBody(
                            title = "Produk Terjual",
                            value = "$totalQuantity",
                            type = "justify"
                        )
                    )
                    // Refunded quantity is summed the same way, independently of the net count
                    // above.
                    val totalQuantityRefund = shiftProductSummary.sumOf { qty -> qty.quantityRefund }
                    items.add(
                        PrintReceiptBody(
                            title = "Produk Refund",
                            value = "$totalQuantityRefund",
                            type = "justify"
                        )
                    )
                }
            }

            // EMPLOYEE ITEM
            val employee = shiftHistoryDetailModel.employees.groupBy { it.id }
            // One block per distinct employee id, each framed by its own separators. groupBy keeps
            // the order in which ids first appear, so blocks print in that order. The name comes
            // from the first entry in the group, falling back to an empty string before orDash.
            employee.onEach { emp ->
                items.add(PrintReceiptSeparator())
                items.add(
                    PrintReceiptBody(
                        title = "Penjualan ",
                        value = (emp.value.firstOrNull()?.name ?: "").orDash(),
                        type = "center"
                    )
                )
                items.add(PrintReceiptSeparator())
                // Each amount in this block is looked up from orderCalculations for this
                // employee's id. It is rounded to zero decimals and then formatted with
                // rupiahText(false), which is the pattern for every money row in the report.
                items.add(
                    PrintReceiptBody(
                        title = "Penjualan Kotor",
                        value = shiftHistoryDetailModel.orderCalculations.getSalesGross(emp.key)
                            .roundDecimal(0).rupiahText(false),
                        type = "justify"
                    )
                )
                // The leading spaces indent discount and refund as sub-lines under gross sales;
                // "Pajak" and "Service" are indented the same way under net sales.
                items.add(
                    PrintReceiptBody(
                        title = "   Diskon",
                        value = shiftHistoryDetailModel.orderCalculations.getDiscountAmount(emp.key)
                            .roundDecimal(0).rupiahText(false),
                        type = "justify"
                    )
                )
                items.add(
                    PrintReceiptBody(
                        title = "   Pembatalan",
                        value = shiftHistoryDetailModel.orderCalculations.getRefundAmount(emp.key)
                            .roundDecimal(0).rupiahText(false),
                        type = "justify"
                    )
                )
                items.add(
                    PrintReceiptBody(
                        title = "Penjualan Bersih",
                        value = shiftHistoryDetailModel.orderCalculations.getSalesNet(emp.key)
                            .roundDecimal(0).rupiahText(false),
                        type = "justify"
                    )
                )
                items.add(
                    PrintReceiptBody(
                        title = "   Pajak",
                        value = shiftHistoryDetailModel.orderCalculations.getTaxAmount(emp.key)
                            .roundDecimal(0).rupiahText(false),
                        type = "justify"
                    )
                )
                items.add(
                    PrintReceiptBody(
                        title = "   Service",
                        value = shiftHistoryDetailModel.orderCalculations.getServiceAmount(emp.key)
                            .roundDecimal(0).rupiahText(false),
                        type = "justify"
                    )
                )
                // The per-employee total is the only bold row in the block.
                items.add(
                    PrintReceiptBody(
                        title = "Total",
                        value = shiftHistoryDetailModel.orderCalculations.getTotalAmount(emp.key)
                            .roundDecimal(0).rupiahText(false),
                        type = "justify_bold"
                    )
                )
            }

            shiftSetting?.let {
                // System income section, shown only when the setting allows it.
                if (it.isShowSystemIncome) {
                    items.add(PrintReceiptSeparator())
                    items.add(
                        PrintReceiptBody(
                            title = "Penerimaan Sistem",
                            value = "",
                            type = "center"
                        )
                    )

                    items.add(PrintReceiptSeparator())
                    // Called without an employee id, unlike the per-employee block above.
                    val totalSales = shiftHistoryDetailModel.orderCalculations.getTotalAmount()
                    items.add(
                        PrintReceiptBody(
                            title = "Total Penjualan",
                            value = totalSales.roundDecimal(0).rupiahText(false),
                            type = "justify"
                        )
                    )

                    // Groups the order calculations by their own employeeId, so these rows follow
                    // whoever appears in the calculations rather than the employees list used
                    // above. The label is the employeeName of the first calculation in each group.
                    val calculationsByEmployee = shiftHistoryDetailModel.orderCalculations.groupBy { it.employeeId }
                    // Each row sums getSingleTotalAmount over that employee's calculations. For
                    // example, calculations worth 10000 and 5000 print 15000.
                    calculationsByEmployee.onEach { emp ->
                        items.add(
                            PrintReceiptBody(
                                title = emp.value.firstOrNull()?.employeeName.orDash(),
                                value = emp.value.sumOf { calc -> calc.getSingleTotalAmount() }
                                    .roundDecimal(0).rupiahText(false),
                                type = "justify"
                            )
                        )
                    }

                    // The cash drawer figure is taken directly from the model's cashFlowSummarize.
                    items.add(
                        PrintReceiptBody(
                            title = "Kas Kasir",
                            value = shiftHistoryDetailModel.cashFlowSummarize.roundDecimal(0)
                                .rupiahText(false),
                            type = "justify"
                        )
                    )
                    // Cash-out and cash-in totals are computed from cashFlows, filtered by this
                    // shift's id and by the type strings "CASH_OUT" and "CASH_IN".
                    items.add(
                        PrintReceiptBody(
                            title = "   Kas Keluar",
                            value = shiftHistoryDetailModel.cashFlows.getTotalCashflow(
                                shiftID = shiftHistoryDetailModel.id,
                                type = "CASH_OUT"
                            ).roundDecimal(0).rupiahText(false),
                            type = "justify"
                        )
                    )
                    items.add(
                        PrintReceiptBody(
                            title = "   Kas Masuk",
                            value = shiftHistoryDetailModel.cashFlows.getTotalCashflow(
                                shiftID = shiftHistoryDetailModel.id,
                                type = "CASH_IN"
                            ).roundDecimal(0).rupiahText(false),
                            type = "justify"
                        )
                    )
                    // This total is the model's systemIncomeAmount; it is not computed from the
                    // rows printed above it.
                    items.add(
                        PrintReceiptBody(
                            title = "Total",
                            value = shiftHistoryDetailModel.systemIncomeAmount.roundDecimal(0)
                                .rupiahText(false),
                            type = "justify_bold"
                        )
                    )
                }
            }

            shiftSetting?.let {
                // Actual income section: cash, cashless and their total all come from stored model
                // amounts, not from orderCalculations.
                if (it.isShowActualIncome) {
                    items.add(PrintReceiptSeparator())
                    items.add(
                        PrintReceiptBody(
                            title = "Penerimaan Aktual",
                            value = "",
                            type = "center"
                        )
                    )
                    items.add(PrintReceiptSeparator())
                    items.add(
                        PrintReceiptBody(
                            title = "Tunai",
                            value = shiftHistoryDetailModel.cashAmount.roundDecimal(0)
                                .rupiahText(false),
                            type = "justify"
                        )
                    )
                    items.add(
                        PrintReceiptBody(
                            title = "Nontunai",
                            value = shiftHistoryDetailModel.cashlessAmount.roundDecimal(0)
                                .rupiahText(false),
                            type = "justify"
                        )
                    )
                    items.add(
                        PrintReceiptBody(
                            title = "Total",
                            value = shiftHistoryDetailModel.actualIncomeAmount.roundDecimal(0)
                                .rupiahText(false),
                            type = "justify_bold"
                        )
                    )
                }
            }
            // The income difference section is printed whenever shift detail exists, regardless of
            // any setting flag.
            items.add(PrintReceiptSeparator())
            items.add(
                PrintReceiptBody(
                    title = "Selisih Penerimaan",
                    value = "",
                    type = "center"
                )
            )
            items.add(PrintReceiptSeparator())
            // An exactly zero system income prints "Rp -" instead of a formatted zero; any nonzero
            // value, including negatives, takes the formatted path.
            if (shiftHistoryDetailModel.systemIncomeAmount != 0.0) {
                items.add(
                    PrintReceiptBody(
                        title = "Sistem",
                        value = shiftHistoryDetailModel.systemIncomeAmount.roundDecimal(0)
                            .rupiahText(false),
                        type = "justify"
                    )
                )
            } else {
                items.add(
                    PrintReceiptBody(
                        title = "Sistem",
                        value = "Rp -",
                        type = "justify"
                    )
                )
            }
            items.add(
                PrintReceiptBody(
                    title = "Aktual",
                    value = shiftHistoryDetailModel.actualIncomeAmount.roundDecimal(0)
                        .rupiahText(false),
                    type = "justify"
                )
            )
            items.add(PrintReceiptSpace())

            // shiftStatusSeparated returns a pair that is split into a label and an amount. It is
            // given the end-shift flag together with the system and actual income.
            val (statusLabel, statusAmount) = shiftHistoryDetailModel.endShift.shiftStatusSeparated(
                shiftHistoryDetailModel.systemIncomeAmount,
                shiftHistoryDetailModel.actualIncomeAmount
            )
            // The label is always printed, but the amount only appears once the shift has ended;
            // otherwise the value is a plain "-".
            val printStatus =
                if (shiftHistoryDetailModel.endShift) statusAmount.roundDecimal(0)
                    .rupiahText(false) else "-"
            items.add(
                PrintReceiptBody(
                    title = statusLabel,
                    value = printStatus,
                    type = "justify_bold"
                )
            )

            shiftSetting?.let {
                // Payment detail section; its amounts come from orderCalculations, not from the
                // stored actual-income fields used above.
                if (it.isShowPayment) {
                    items.add(PrintReceiptSeparator())
                    items.add(
                        PrintReceiptBody(
                            title = "Detail Pembayaran",
                            value = "",
                            type = "center"
                        )
                    )
                    items.add(PrintReceiptSeparator())
                    // Cash is printed bold as its own line, before the cashless breakdown.
                    items.add(
                        PrintReceiptBody(
                            title = "Tunai",
                            value = shiftHistoryDetailModel.orderCalculations.getCashAmount()
                                .roundDecimal(0).rupiahText(false),
                            type = "justify_bold"
                        )
                    )

                    // The cashless breakdown decides between two layouts. With details, it prints
                    // a header row, one indented row per method and a bold cashless total. Without
                    // details, it prints a single bold row with the cashless amount.
                    val cashlessDetails = shiftHistoryDetailModel.orderCalculations.getCashlessDetails()

                    if (cashlessDetails.isNotEmpty()) {
                        items.add(
                            PrintReceiptBody(
                                title = "Non Tunai",
                                value = "",
                                type = "justify"
                            )
                        )

                        // Each method is printed under the name getPaymentName gives it, indented
                        // by three spaces, with its paidAmount.
                        cashlessDetails.forEach { cashless ->
                            items.add(
                                PrintReceiptBody(
                                    title = "   " + cashless.method.getPaymentName(),
                                    value = cashless.paidAmount.roundDecimal(0).rupiahText(false),
                                    type = "justify"
                                )
                            )
                        }

                        items.add(
                            PrintReceiptBody(
                                title = "Total Non Tunai",
                                value = shiftHistoryDetailModel.orderCalculations.getCashlessAmount()
                                    .roundDecimal(0).rupiahText(false),
                                type = "justify_bold"
                            )
                        )
                    } else {
                        items.add(
                            PrintReceiptBody(
                                title = "Non Tunai",
                                value = shiftHistoryDetailModel.orderCalculations.getCashlessAmount()
                                    .roundDecimal(0).rupiahText(false),
                                type = "justify_bold"
                            )
                        )
                    }

                    // A blank line sets the overall total apart; it is called with no employee id,
                    // the same as the system income total.
                    items.add(PrintReceiptSpace())
                    items.add(
                        PrintReceiptBody(
                            title = "Total",
                            value = shiftHistoryDetailModel.orderCalculations.getTotalAmount()
                                .roundDecimal(0).rupiahText(false),
                            type = "justify_bold"
                        )
                    )
                }
            }
            shiftSetting?.let {
                if (it.isShowProduct) {
                    // The product detail section needs both the setting flag and a non-empty
                    // summary; an empty summary prints nothing here, not even the header.
                    if (shiftProductSummary.isNotEmpty()) {
                        items.add(PrintReceiptSeparator())
                        items.add(
                            PrintReceiptBody(
                                title = "Detail Produk",
                                value = "",
                                type = "center"
                            )
                        )
                        items.add(PrintReceiptSeparator())
                        // Entries sharing a name are merged into one line. For example, two "Kopi"
                        // entries with net quantities 2 and 3 and gross sales 20000 and 30000
                        // print "Kopi x5" with 50000.
                        val products = shiftProductSummary.groupBy { it.name }
                        products.onEach { product ->
                            if (product.value.sumOf { qty -> qty.quantityNet } != 0) {
                                items.add(
                                    PrintReceiptBody(
                                        title = "${product.key} x${product.value.sumOf { qty -> qty.quantityNet }}",
                                        value = product.value.sumOf { gross -> gross.salesGross }
                                            .roundDecimal(0).rupiahText(false),
                                        type = "justify"
                                    )
                                )
                            }
                        }
                        items.add(PrintReceiptSeparator())
                        // Subtotal and discount each sum every summary entry and round once after
                        // summing.
                        items.add(
                            PrintReceiptBody(
                                title = "Subtotal",
                                value = shiftProductSummary.sumOf { gross -> gross.salesGross }
                                    .roundDecimal(0).rupiahText(false),
                                type = "justify"
                            )
                        )
                        items.add(
                            PrintReceiptBody(
                                title = "Total Diskon",
                                value = shiftProductSummary.sumOf { disc -> disc.discountAmount }
                                    .roundDecimal(0).rupiahText(false),
                                type = "justify"
                            )
                        )
                        // Gross and discount are each rounded before subtracting, so the total can
                        // differ by one from rounding the difference. For example, 1000.6 and
                        // 200.4 give 1001 - 200 = 801, whereas the raw difference 800.2 would
                        // round to 800.
                        items.add(
                            PrintReceiptBody(
                                title = "Total",
                                value = (shiftProductSummary.sumOf { gross -> gross.salesGross }
                                    .roundDecimal(0)
                                        - shiftProductSummary.sumOf { disc -> disc.discountAmount }
                                    .roundDecimal(0)).rupiahText(false),
                                type = "justify_bold"
                            )
                        )
                    }
                }
            }

            // Space
            items.add(PrintReceiptSpace())
            // Two blank rows always end a report that has shift detail.
            items.add(PrintReceiptSpace())
            // Wifi printers get extra trailing space
            if (printerType == "wifi") {
                items.add(PrintReceiptSpace())
                items.add(PrintReceiptSpace())
            }
        }

        // The list is returned as built; with no shift detail it holds just the header and one
        // separator.
        return items
    }
}
