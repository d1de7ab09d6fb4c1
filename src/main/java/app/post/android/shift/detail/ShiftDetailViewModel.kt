/*
 * Builds the rows of a shift report screen from several asynchronous loads, and publishes a new
 * row list whenever data arrives or a section is toggled. onViewLoaded shows one loading row and
 * then starts a chain of four loads: shift settings, then the product summary, then the shift
 * detail (read from the cache when there is no connection), then the outlet's address and phone.
 * Each step starts the next whether it succeeded or failed. populateItemViewModel reads every
 * loaded field and the expand flags to build the rows. It runs from the outlet callbacks, from
 * most detail-load errors and from each expand toggle.
 */
package app.post.android.shift.detail

import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.shift.detail.model.ShiftIncomeSimulation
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
import app.post.data.manage_shop.outlet.OutletInteractor
import app.post.data.manage_shop.outlet.db.cache.OutletCache
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftProductSummaryModel
import app.post.data.shift.model.ShiftSettingModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

import io.reactivex.observers.DisposableSingleObserver

/**
 * Keeps all loaded data and the expand state of each section in private fields. The observers are
 * inner classes so they can write these fields directly, and disposedBy(disposable) ties each
 * subscription to the disposable that comes from BaseViewModel.
 */
class ShiftDetailViewModel(
    private val interactor: ShiftInteractor,
    private val outletInteractor: OutletInteractor,
) : BaseViewModel() {

    /**
     * onViewLoaded sets this before it starts the load chain, so the detail, cache and
     * product-summary requests all use the id that was passed in.
     */
    private var shiftID: String = ""
    /**
     * When false, only the per-employee sales, payment detail and product sections can appear; the
     * headline and the system income, actual income, difference and cash sections need true. It
     * also picks which failure message is shown.
     */
    private var isFullReport: Boolean = true
    /**
     * Optional override. When it is present and enabled, ShiftDetailObserver.onSuccess puts its
     * cash and cashless amounts in place of the loaded ones.
     */
    private var incomeSimulation: ShiftIncomeSimulation? = null
    /**
     * Stays empty if the summary request fails, which hides the product section and makes the
     * headline product totals zero.
     */
    private var productSummary: List<ShiftProductSummaryModel> = listOf()
    /**
     * Null until the settings load. While it is null, every section gated on a settings flag is
     * hidden and the headline is left out.
     */
    private var shiftSetting: ShiftSettingModel? = null
    /**
     * Set only by a successful outlet lookup; otherwise the headline gets empty strings for phone
     * and address.
     */
    private var outletPhone: String = ""
    private var outletAddress: String = ""
    /**
     * Null until ShiftDetailObserver succeeds; while it is null, populateItemViewModel shows only
     * the failure row.
     */
    private var shiftHistoryDetail: ShiftHistoryDetailModel? = null

    /**
     * Holds one (employee name, expanded) pair per distinct employee id and is rebuilt on each
     * successful detail load. The name is also the contentType that the header sends back when it
     * is toggled.
     */
    private val salesPerEmployeeExpand: MutableList<Pair<String, Boolean>> = mutableListOf()
    /**
     * Every section flag starts true, so all sections are expanded on the first render;
     * setExpandableContent changes them by their contentType key.
     */
    private var systemIncomeExpand: Boolean = true
    private var actualIncomeExpand: Boolean = true
    private var statusExpand: Boolean = true
    private var cashInExpand: Boolean = true
    private var cashOutExpand: Boolean = true
    private var detailPaymentExpand: Boolean = true
    private var productSoldExpand: Boolean = true

    /**
     * Gets a new list on every render: first a single loading row, then either the report rows or
     * a single failure row.
     */
    val shouldShowData: MutableLiveData<List<ShiftDetailItemViewModelType>> = MutableLiveData()

    fun onViewLoaded(shiftID: String, isFullReport: Boolean, incomeSimulation: ShiftIncomeSimulation?) {
        this.shiftID = shiftID
        this.isFullReport = isFullReport
        this.incomeSimulation = incomeSimulation
        // The loading row goes out before any request starts, so the screen has a placeholder
        // while the chain runs.
        populateLoadingItemViewModel()
        // Settings are fetched first because the product-summary and detail loads are started from
        // their callbacks.
        getShiftSetting()
    }

    /**
     * The keys must match the contentType strings passed to ShiftDetailHeaderViewModel.create in
     * populateItemViewModel; any other key is treated as an employee name.
     */
    fun setExpandableContent(expand: Boolean, contentType: String) {
        when (contentType) {
            "SYSTEM_INCOME" -> {
                this.systemIncomeExpand = expand
            }
            "ACTUAL_INCOME" -> {
                this.actualIncomeExpand = expand
            }
            "CASH_IN" -> {
                this.cashInExpand = expand
            }
            "CASH_OUT" -> {
                this.cashOutExpand = expand
            }
            "STATUS" -> {
                this.statusExpand = expand
            }
            "PAYMENT_DETAIL" -> {
                this.detailPaymentExpand = expand
            }
            "PRODUCT_SOLD" -> {
                this.productSoldExpand = expand
            }
            else -> {
                // Any other content type is a per-employee sales panel keyed by employee name
                val index = salesPerEmployeeExpand.indexOf(contentType to !expand)
                salesPerEmployeeExpand[index] = contentType to expand
            }
        }
        // Rebuilds every row, not just the toggled section. If the detail has not loaded yet, this
        // swaps the loading row for the failure message.
        populateItemViewModel()
    }

    /**
     * Swaps any current rows for a single loading placeholder.
     */
    private fun populateLoadingItemViewModel() {
        val viewModel = mutableListOf<ShiftDetailItemViewModelType>()
        viewModel.add(ShiftDetailLoadingViewModel())
        shouldShowData.value = viewModel
    }

    /**
     * Rows appear in the order of the add calls below, so moving a block moves its section on
     * screen.
     */
    private fun populateItemViewModel() {
        val viewModel = mutableListOf<ShiftDetailItemViewModelType>()
        val detail = shiftHistoryDetail

        // Without a detail there is nothing to total, so control goes to the failure row at the
        // end.
        if (detail != null) {
            val settings = shiftSetting
            if (settings != null) {
                // The headline needs both the settings and full-report mode. Its product totals
                // come from productSummary, so they read zero when that load failed.
                if (isFullReport) {
                    // startedAt is parsed as a UTC timestamp with milliseconds and a literal Z,
                    // then formatted with the pattern dd MMM yyyy - HH:mm.
                    viewModel.add(
                        ShiftDetailHeadlineViewModel.create(
                            outletName = detail.outletName,
                            outletAddress = outletAddress,
                            outletPhone = outletPhone,
                            employees = detail.employees,
                            deviceName = detail.deviceName,
                            startedAt = detail.startedAt
                                .toMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC)
                                .toDateString("dd MMM yyyy - HH:mm"),
                            totalProductSold = productSummary.sumOf { it.quantityNet },
                            totalProductRefund = productSummary.sumOf { it.quantityRefund }
                        )
                    )
                }
            }

            // Grouping by id gives one sales section per distinct employee id, even when the
            // employee list repeats an id. The first entry's name, passed through
            // orEmpty().orDash(), labels the section. These sections are added in both report
            // modes.
            val groupByEmployee = detail.employees.groupBy { it.id }
            groupByEmployee.forEach { employee ->
                val employeeName = employee.value.firstOrNull()?.name.orEmpty().orDash()
                // The expand state is looked up by name, and a name with no entry shows collapsed.
                // Because the name is also the contentType, toggling this header reaches the else
                // branch of setExpandableContent.
                viewModel.add(
                    ShiftDetailHeaderViewModel.create(
                        title = "Penjualan $employeeName",
                        amount = detail.orderCalculations.getTotalAmount(employee.key).roundDecimal(0).toDouble(),
                        isExpand = salesPerEmployeeExpand.firstOrNull { it.first == employeeName }?.second ?: false,
                        contentType = employeeName,
                    )
                )

                // The breakdown rows for one employee. Each one asks orderCalculations for a value
                // through the shift extensions, using employee.key.
                if (salesPerEmployeeExpand.firstOrNull { it.first == employeeName }?.second == true) {
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Penjualan Kotor",
                            amount = detail.orderCalculations.getSalesGross(employee.key).roundDecimal(0).toDouble(),
                            boldText = true,
                        )
                    )
                    // The discount is shown as a negative amount, e.g. 2500 is displayed as -2500
                    // in red; only a discount of exactly zero is black.
                    val discount = detail.orderCalculations.getDiscountAmount(employee.key).roundDecimal(0).toDouble()
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "   Diskon",
                            amount = if (discount > 0) {
                                -discount
                            } else {
                                discount
                            },
                            boldText = false,
                            amountColor = if (discount == 0.0) {
                                R.color.black100
                            } else {
                                R.color.red
                            },
                        )
                    )
                    // Refund follows the same sign rule, but it is red only when positive, so a
                    // zero or negative refund stays black.
                    val refund = detail.orderCalculations.getRefundAmount(employee.key).roundDecimal(0).toDouble()
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "   Pembatalan",
                            amount = if (refund > 0) {
                                -refund
                            } else {
                                refund
                            },
                            boldText = false,
                            amountColor = if (refund > 0) {
                                R.color.red
                            } else {
                                R.color.black100
                            },
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Penjualan Bersih",
                            amount = detail.orderCalculations.getSalesNet(employee.key).roundDecimal(0).toDouble(),
                            boldText = true,
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "   Pajak",
                            amount = detail.orderCalculations.getTaxAmount(employee.key).roundDecimal(0).toDouble(),
                            boldText = false,
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "   Service",
                            amount = detail.orderCalculations.getServiceAmount(employee.key).roundDecimal(0).toDouble(),
                            boldText = false,
                        )
                    )
                    // Total is built from the same roundDecimal(0) values shown in the Penjualan
                    // Bersih, Pajak and Service rows, so it equals their displayed sum, e.g. 10000
                    // + 1000 + 500 gives 11500.
                    val total = detail.orderCalculations.getSalesNet(employee.key).roundDecimal(0).toDouble() +
                        detail.orderCalculations.getTaxAmount(employee.key).roundDecimal(0).toDouble() +
                        detail.orderCalculations.getServiceAmount(employee.key).roundDecimal(0).toDouble()
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Total",
                            amount = total,
                            boldText = true,
                        )
                    )
                }
            }

            // Cash-flow totals for this shift's id. cashOut is used both in the system-income
            // breakdown and in the cash-out section.
            val cashOut = detail.cashFlows.getTotalCashflow(detail.id, "CASH_OUT").roundDecimal(0)
            val cashIn = detail.cashFlows.getTotalCashflow(detail.id, "CASH_IN").roundDecimal(0)
            // A closed shift uses the stored system income. An open shift derives it from the
            // order total plus cashFlowSummarize, e.g. 150000 in orders and a cashFlowSummarize of
            // 20000 give 170000.
            val systemIncome =
                if (detail.endShift) {
                    detail.systemIncomeAmount.roundDecimal(0)
                } else {
                    (detail.orderCalculations.getTotalAmount() + detail.cashFlowSummarize).roundDecimal(0)
                }
            // Everything from here through the cash-out section appears only in the full report.
            if (isFullReport) {
                // A null settings object fails this check, so the section is hidden.
                if (settings?.isShowSystemIncome == true) {
                    // Positive amounts are black; zero or negative amounts are dimmed with
                    // black34.
                    viewModel.add(
                        ShiftDetailHeaderViewModel.create(
                            title = "Penerimaan Sistem",
                            amount = systemIncome.toDouble(),
                            isExpand = systemIncomeExpand,
                            contentType = "SYSTEM_INCOME",
                            amountColor = if (systemIncome.toDouble() > 0.0) {
                                R.color.black100
                            } else {
                                R.color.black34
                            },
                        )
                    )
                    if (systemIncomeExpand) {
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Total Penjualan",
                                amount = detail.orderCalculations.getTotalAmount().roundDecimal(0).toDouble(),
                                boldText = true,
                            )
                        )
                        // These rows group orderCalculations by employeeId, while the sales
                        // sections above group the employee list. Each row adds up unrounded
                        // single totals and rounds only the sum.
                        val employees = detail.orderCalculations.groupBy { it.employeeId }
                        employees.forEach {
                            var amount = 0.0
                            it.value.forEach { order ->
                                amount += order.getSingleTotalAmount()
                            }
                            viewModel.add(
                                ShiftDetailContentViewModel.create(
                                    title = "   ${it.value.firstOrNull()?.employeeName.orEmpty().orDash()}",
                                    amount = amount.roundDecimal(0).toDouble(),
                                    boldText = false,
                                )
                            )
                        }
                        // cashFlowSummarize is shown as one figure here, while the next two rows
                        // show the CASH_OUT and CASH_IN totals apart.
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Kas Kasir",
                                amount = detail.cashFlowSummarize.roundDecimal(0).toDouble(),
                                boldText = true,
                            )
                        )
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "   Kas Keluar",
                                amount = if (cashOut > 0) {
                                    -cashOut
                                } else {
                                    cashOut
                                },
                                boldText = false,
                                amountColor = if (cashOut > 0) {
                                    R.color.red
                                } else {
                                    R.color.black100
                                },
                            )
                        )
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "   Kas Masuk",
                                amount = detail.cashFlows.getTotalCashflow(detail.id, "CASH_IN").roundDecimal(0).toDouble(),
                                boldText = false,
                            )
                        )
                        // The closing Total repeats systemIncome, so for a closed shift it is the
                        // stored figure rather than a sum of the rows above.
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Total",
                                amount = systemIncome.toDouble(),
                                boldText = true,
                            )
                        )
                    }
                }
                // These rows show the simulated amounts when ShiftDetailObserver applied an
                // enabled simulation.
                if (settings?.isShowActualIncome == true) {
                    viewModel.add(
                        ShiftDetailHeaderViewModel.create(
                            title = "Penerimaan Aktual",
                            amount = detail.actualIncomeAmount.roundDecimal(0).toDouble(),
                            isExpand = actualIncomeExpand,
                            contentType = "ACTUAL_INCOME",
                            amountColor = if (detail.actualIncomeAmount > 0.0) {
                                R.color.black100
                            } else {
                                R.color.black34
                            },
                        )
                    )
                    if (actualIncomeExpand) {
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Tunai",
                                amount = detail.cashAmount.roundDecimal(0).toDouble(),
                                boldText = false,
                            )
                        )
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Nontunai",
                                amount = detail.cashlessAmount.roundDecimal(0).toDouble(),
                                boldText = false,
                            )
                        )
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Total",
                                amount = detail.actualIncomeAmount.roundDecimal(0).toDouble(),
                                boldText = true,
                            )
                        )
                    }
                }
                // The difference uses the stored systemIncomeAmount, not the systemIncome derived
                // above for open shifts; the Sistem row below uses the same stored value.
                val status = shiftStatusSeparated(
                    systemIncome = detail.systemIncomeAmount,
                    actualIncome = detail.actualIncomeAmount,
                )
                viewModel.add(
                    ShiftDetailHeaderViewModel.create(
                        title = "Selisih Penerimaan",
                        amount = status.roundDecimal(0).toDouble(),
                        isExpand = statusExpand,
                        contentType = "STATUS",
                        amountColor = if (status > 0.0) {
                            R.color.black100
                        } else {
                            R.color.black34
                        },
                    )
                )
                if (statusExpand) {
                    // Only a negative system income turns this row red.
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Sistem",
                            amount = detail.systemIncomeAmount.roundDecimal(0).toDouble(),
                            boldText = false,
                            amountColor = if (detail.systemIncomeAmount < 0.0) {
                                R.color.red
                            } else {
                                R.color.black100
                            },
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Aktual",
                            amount = detail.actualIncomeAmount.roundDecimal(0).toDouble(),
                            boldText = false,
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Selisih",
                            amount = status.roundDecimal(0).toDouble(),
                            boldText = true,
                        )
                    )
                }
                viewModel.add(
                    ShiftDetailHeaderViewModel.create(
                        title = "Kas Masuk",
                        amount = cashIn.toDouble(),
                        isExpand = cashInExpand,
                        contentType = "CASH_IN",
                        amountColor = if (cashIn > 0.0) {
                            R.color.black100
                        } else {
                            R.color.black34
                        },
                    )
                )
                // The listed rows include CASH_INITIAL entries as well as CASH_IN, each shown
                // unrounded; the Total row comes from getTotalCashflow for CASH_IN.
                if (cashInExpand) {
                    detail.cashFlows.filter { cashFlow ->
                        cashFlow.type == "CASH_IN" || cashFlow.type == "CASH_INITIAL"
                    }.forEach { cashFlow ->
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = cashFlow.notes,
                                amount = cashFlow.cashAmount.toDouble(),
                                boldText = false,
                            )
                        )
                    }
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Total",
                            amount = detail.cashFlows.getTotalCashflow(detail.id, "CASH_IN").roundDecimal(0).toDouble(),
                            boldText = true,
                        )
                    )
                }
                // Cash out is shown as a negative number, e.g. 30000 becomes -30000. The header is
                // dimmed only when the amount is exactly zero and is red otherwise.
                viewModel.add(
                    ShiftDetailHeaderViewModel.create(
                        title = "Kas Keluar",
                        amount = if (cashOut > 0) {
                            -cashOut
                        } else {
                            cashOut.toDouble()
                        },
                        isExpand = cashOutExpand,
                        contentType = "CASH_OUT",
                        amountColor = if (cashOut == 0.0) {
                            R.color.black34
                        } else {
                            R.color.red
                        },
                    )
                )
                if (cashOutExpand) {
                    // Each CASH_OUT entry is negated when positive and is red unless it is exactly
                    // zero.
                    detail.cashFlows.filter { it.type == "CASH_OUT" }.forEach {
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = it.notes,
                                amount = if (it.cashAmount > 0) {
                                    -it.cashAmount
                                } else {
                                    it.cashAmount
                                },
                                boldText = false,
                                amountColor = if (it.cashAmount == 0.0) {
                                    R.color.black100
                                } else {
                                    R.color.red
                                },
                            )
                        )
                    }
                    // The total uses the rounded cashOut from earlier with the same sign rule, but
                    // it is black rather than dimmed at zero.
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Total",
                            amount = if (cashOut > 0) {
                                -cashOut
                            } else {
                                cashOut.toDouble()
                            },
                            boldText = true,
                            amountColor = if (cashOut == 0.0) {
                                R.color.black100
                            } else {
                                R.color.red
                            },
                        )
                    )
                }
            }

            // Payment detail depends only on the setting, not on isFullReport, so it also appears
            // in the sales-only view.
            if (settings?.isShowPayment == true) {
                viewModel.add(
                    ShiftDetailHeaderViewModel.create(
                        title = "Detail Pembayaran",
                        amount = detail.orderCalculations.getTotalAmount().roundDecimal(0).toDouble(),
                        isExpand = detailPaymentExpand,
                        contentType = "PAYMENT_DETAIL",
                    )
                )
                if (detailPaymentExpand) {
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Tunai",
                            amount = detail.orderCalculations.getCashAmount().roundDecimal(0).toDouble(),
                            boldText = true,
                        )
                    )
                    // When cashless details exist, they are grouped by payment name, e.g. two
                    // payments of 20000 and 15000 under one name give a single 35000 row.
                    // Otherwise only one cashless total row is shown.
                    val cashless = detail.orderCalculations.getCashlessDetails()
                    if (cashless.isNotEmpty()) {
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Non Tunai",
                                amount = detail.orderCalculations.getCashlessAmount().roundDecimal(0).toDouble(),
                                boldText = true,
                            )
                        )
                        cashless.groupBy { it.method.getPaymentName() }.forEach {
                            var cashlessAmount = 0.0
                            it.value.forEach { orderCashless ->
                                cashlessAmount += orderCashless.paidAmount
                            }
                            viewModel.add(
                                ShiftDetailContentViewModel.create(
                                    title = "   ${it.key}",
                                    amount = cashlessAmount.roundDecimal(0).toDouble(),
                                    boldText = false,
                                )
                            )
                        }
                    } else {
                        viewModel.add(
                            ShiftDetailContentViewModel.create(
                                title = "Total Non Tunai",
                                amount = detail.orderCalculations.getCashlessAmount().roundDecimal(0).toDouble(),
                                boldText = true,
                            )
                        )
                    }
                    // The divider sets the grand total apart from the rows above it.
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Total Pembayaran",
                            amount = detail.orderCalculations.getTotalAmount().roundDecimal(0).toDouble(),
                            boldText = true,
                            hasTopDivider = true,
                        )
                    )
                }
            }
            // Needs both the setting and at least one summary item, so a failed summary load hides
            // the section.
            if (settings?.isShowProduct == true && productSummary.isNotEmpty()) {
                // The header shows gross minus discount, each rounded first; e.g. a gross of 50000
                // and a discount of 5000 give 45000.
                viewModel.add(
                    ShiftDetailHeaderViewModel.create(
                        title = "Detail Produk Terjual",
                        subtitle = "Nett, tidak termasuk Produk Refund",
                        amount = (productSummary.sumOf { it.salesGross }.roundDecimal(0) - productSummary.sumOf { it.discountAmount }.roundDecimal(0)).toDouble(),
                        isExpand = productSoldExpand,
                        contentType = "PRODUCT_SOLD",
                    )
                )
                if (productSoldExpand) {
                    // Items are merged by name, and a name whose quantityNet values add up to zero
                    // is skipped. Each row is titled with the name and the summed quantity, and
                    // its amount is the summed salesGross.
                    productSummary.groupBy { it.name }.forEach {
                        val quantity = it.value.sumOf { product -> product.quantityNet }
                        if (quantity != 0) {
                            viewModel.add(
                                ShiftDetailContentViewModel.create(
                                    title = "${it.key} x${it.value.sumOf { product -> product.quantityNet }}",
                                    amount = it.value.sumOf { product -> product.salesGross }.roundDecimal(0).toDouble(),
                                    boldText = false,
                                )
                            )
                        }
                    }
                    // Total Pembayaran and Subtotal both show gross sales; the final Total
                    // subtracts the total discount and so matches the header.
                    val total = productSummary.sumOf { it.salesGross }.roundDecimal(0).toDouble()
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Total Pembayaran",
                            amount = total,
                            boldText = true,
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Subtotal",
                            amount = productSummary.sumOf { it.salesGross }.roundDecimal(0).toDouble(),
                            boldText = false,
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Total Diskon",
                            amount = productSummary.sumOf { it.discountAmount }.roundDecimal(0).toDouble(),
                            boldText = false,
                        )
                    )
                    viewModel.add(
                        ShiftDetailContentViewModel.create(
                            title = "Total",
                            amount = (productSummary.sumOf { it.salesGross }.roundDecimal(0) - productSummary.sumOf { it.discountAmount }.roundDecimal(0)).toDouble(),
                            boldText = true,
                            hasTopDivider = true,
                        )
                    )
                }
            }
        } else {
            // Reached when no detail has loaded: after an empty result, after other errors, or on
            // a toggle before loading. The message depends on the report mode.
            if (isFullReport) {
                viewModel.add(ShiftDetailEmptyViewModel.empty(title = "Gagal mendapatkan detail laporan shift"))
            } else {
                viewModel.add(ShiftDetailEmptyViewModel.empty(title = "Gagal mendapatkan detail penjualan"))
            }
        }

        // Assigning value rather than calling postValue means this has to run on the main thread.
        shouldShowData.value = viewModel
    }

    /**
     * Third step of the chain; both outcomes of the product-summary load lead here.
     */
    private fun getShiftData() {
        interactor.getHistoryDetailAPI(shiftID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftDetailObserver())
            .disposedBy(disposable)
    }

    /**
     * First step of the chain; both outcomes go on to getProductSummary.
     */
    private fun getShiftSetting() {
        interactor.getShiftSettingAPIAndCache()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftSettingObserver())
            .disposedBy(disposable)
    }

    /**
     * Second step of the chain; both outcomes go on to getShiftData.
     */
    private fun getProductSummary() {
        interactor.getShiftProductSummary(shiftID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ProductSummaryObserver())
            .disposedBy(disposable)
    }

    /**
     * Last step, started from a successful detail load; both outcomes render the rows.
     */
    private fun getOutletById(outletID: String) {
        outletInteractor.getOutletCacheById(outletID)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OutletObserver())
            .disposedBy(disposable)
    }

    /**
     * With `logErrorEnabled` set to true, the cache read after the API reported no connection
     * also logs a missing cached detail.
     */
    private fun getShiftDetailCache() {
        // Results go to the same ShiftDetailObserver, so a cached detail goes through the same
        // simulation override, outlet lookup and expand reset as an API result.
        interactor.getHistoryDetailCache(shiftID, logErrorEnabled = true)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftDetailObserver())
            .disposedBy(disposable)
    }

    /**
     * Handles detail results from both the API and the cache.
     */
    inner class ShiftDetailObserver : DisposableSingleObserver<ShiftHistoryDetailModel>() {
        override fun onSuccess(t: ShiftHistoryDetailModel) {
            shiftHistoryDetail = t
            val simulation = incomeSimulation
            if (simulation != null) {
                // Replace the reported amounts with the simulated closing amounts
                if (simulation.isEnabled) {
                    // actualIncomeAmount is recomputed as the sum, e.g. 100000 cash and 50000
                    // cashless give 150000; the other fields keep their loaded values.
                    shiftHistoryDetail = t.copy(
                        cashAmount = simulation.cashAmount,
                        cashlessAmount = simulation.cashlessAmount,
                        actualIncomeAmount = simulation.cashAmount + simulation.cashlessAmount,
                    )
                }
            }
            // This method does not render anything itself; rows appear once the outlet lookup
            // finishes, whether it succeeds or fails. The original t supplies the outlet id, which
            // the copy keeps unchanged.
            getOutletById(t.outletId)

            // Clearing drops the expand state of any earlier load, and every employee starts
            // expanded again.
            salesPerEmployeeExpand.clear()
            t.employees.groupBy { it.id }.forEach {
                salesPerEmployeeExpand.add(it.value.firstOrNull()?.name.orEmpty().orDash() to true)
            }
        }

        override fun onError(e: Throwable) {
            // The error returned by getFullError decides which path is taken.
            when (e.getFullError()) {
                is NoInternetException -> {
                    // With no connection, the detail is read from the local cache instead of
                    // showing an error.
                    getShiftDetailCache()
                }
                is EmptyResultSetException -> {
                    // An empty result shows the failure row without setting shouldShowError.
                    populateItemViewModel()
                }
                else -> {
                    // Other errors are reported through shouldShowError from the base class, and
                    // the failure row is shown as well.
                    shouldShowError.value = e
                    populateItemViewModel()
                }
            }
        }
    }

    inner class OutletObserver : DisposableSingleObserver<OutletCache>() {
        /**
         * Address and phone are used only by the headline. For a successful detail load, this is
         * where the rows are first built.
         */
        override fun onSuccess(t: OutletCache) {
            outletAddress = t.address
            outletPhone = t.phone
            populateItemViewModel()
        }

        /**
         * A failed outlet lookup still renders, keeping the earlier address and phone, which are
         * empty by default.
         */
        override fun onError(e: Throwable) {
            populateItemViewModel()
        }
    }

    inner class ShiftSettingObserver : DisposableSingleObserver<ShiftSettingModel>() {
        override fun onSuccess(t: ShiftSettingModel) {
            shiftSetting = t
            getProductSummary()
        }

        /**
         * On failure shiftSetting stays null, so the headline and every settings-gated section
         * stay hidden, but loading goes on.
         */
        override fun onError(e: Throwable) {
            getProductSummary()
        }
    }

    inner class ProductSummaryObserver : DisposableSingleObserver<List<ShiftProductSummaryModel>>() {
        override fun onSuccess(t: List<ShiftProductSummaryModel>) {
            productSummary = t
            getShiftData()
        }

        /**
         * On failure the previous list is kept (empty on the first load), and loading goes on to
         * the detail.
         */
        override fun onError(e: Throwable) {
            getShiftData()
        }
    }
}
