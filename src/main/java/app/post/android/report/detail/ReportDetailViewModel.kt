/*
 * Turns a report detail entity into the list of row view models shown on the report detail screen,
 * plus separate header, totals and empty-state values, all exposed as LiveData. Loading follows a
 * fixed chain: onViewLoaded stores the entity and shows a loading row, the lite-user check runs,
 * then setInitialData either fetches daily summaries for the graph or renders at once.
 * populateItemViewModel rebuilds every output from the stored entity, graph data, gross/net flag
 * and sort id, so the click and sort handlers only change that state and call it again. Both
 * observers render even on error, so the screen never stays on the loading row.
 */
package app.post.android.report.detail

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.report.detail.entity.DataDetails
import app.post.android.report.detail.entity.Details
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.detail.entity.Separator
import app.post.android.report.extension.getAmountReport
import app.post.data.core.config.Config
import app.post.data.core.extension.getManageReportPermission
import app.post.data.core.session.Session
import app.post.data.report.ReportInteractor
import app.post.data.report.model.ReportSummariesDailyModel
import app.post.data.subscription.SubsInteractor

import com.belviria.kit.extension.clearFormat
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toDateString

import io.reactivex.observers.DisposableSingleObserver

/**
 * State set here is read by populateItemViewModel on every rebuild, so any new toggle must be
 * stored in a field before calling it.
 */
class ReportDetailViewModel(
    private val reportInteractor: ReportInteractor,
    private val subsInteractor: SubsInteractor,
    private val config: Config,
    private val session: Session
) : BaseViewModel() {

    /**
     * Selects gross or net figures in every branch: totals, graph series, sort keys, row counts
     * and amounts.
     */
    var isSalesGross = true
        private set
    /**
     * Stays null until onViewLoaded; while null, populateItemViewModel publishes an empty list and
     * hides the sort filter.
     */
    private var reports: ReportDetailEntity? = null
    val showSortFilter = MutableLiveData<Boolean>()
    val showReports = MutableLiveData<List<ReportDetailItemViewModelType>>()
    val headerItem = MutableLiveData<ReportDetailHeaderItemViewModel>()
    val totalTxItem = MutableLiveData<ReportDetailTotalTransactionItemViewModel>()
    val emptyItem = MutableLiveData<ReportEmptyDetailItemViewModel>()
    /**
     * Set only by a successful daily-summary fetch; on error or for non-summary reports it stays
     * null, which turns off the graph and graph totals.
     */
    private var reportGraph: List<ReportSummariesDailyModel>? = null

    /**
     * Only affects REPORT_DETAIL_OTHER rows; an id not matched by the comparator falls back to
     * name ascending.
     */
    var sortStatusId: String = "SORT_BY_NAME_ASC"
        private set
    /**
     * Passed to filterLiteByOutletID before the graph fetch; it is false until IsLiteUserObserver
     * finishes.
     */
    private var isLiteUser = false
    /**
     * Passed to every amount format and totals item, and it is one of the gates for the graph
     * header path.
     */
    var accessForReport = false

    /**
     * Entry point; calling it again reloads from scratch, but reportGraph keeps any earlier result
     * until a new fetch succeeds.
     */
    fun onViewLoaded(reports: ReportDetailEntity) {
        this.reports = reports
        // Read before rendering starts, because populateItemViewModel uses it.
        accessForReport = session.getManageReportPermission(config)
        // The loading row uses setValue, so this call must run on the main thread.
        populateLoading()
        isLiteUser()
    }

    /**
     * The result is only kept through IsLiteUserObserver, which continues the load chain.
     */
    private fun isLiteUser() {
        subsInteractor.isUserLite()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(IsLiteUserObserver())
            .disposedBy(disposable)
    }

    /**
     * Re-renders from cached data without fetching again, so the graph shows the same days with
     * the other series.
     */
    fun onSalesNetClicked() {
        isSalesGross = false
        populateItemViewModel()
    }

    fun onSalesGrossClicked() {
        isSalesGross = true
        populateItemViewModel()
    }

    /**
     * A null sort is ignored and leaves the current order and rows unchanged.
     */
    fun onChangeSorter(sort: String?) {
        if (sort != null) {
            sortStatusId = sort
            populateItemViewModel()
        }
    }

    /**
     * Replaces the whole list with a single loading row until populateItemViewModel publishes real
     * rows.
     */
    private fun populateLoading() {
        showReports.value = mutableListOf(ReportDetailLoadingItemViewModel())
    }

    /**
     * Rebuilds dataItem from scratch on each call. The header, totals and empty items use
     * postValue, while showReports and showSortFilter use setValue at the end, so this must run on
     * the main thread, including when the observers call it.
     */
    private fun populateItemViewModel() {
        val dataItem = mutableListOf<ReportDetailItemViewModelType>()
        reports?.let {
            // Any other type adds no rows, so the list ends up empty.
            when (it.type) {
                "REPORT_DETAIL_SUMMARY" -> {
                    // none is true for an empty list, so a summary with only Separators, or whose
                    // Details amounts all clear to "0", shows the empty state. dataItem stays
                    // empty, so showReports gets an empty list.
                    val isEmptyData = it.details.none { data ->
                        data is Details && data.amount.clearFormat() != "0"
                    }
                    if (isEmptyData) {
                        emptyItem.postValue(
                            ReportEmptyDetailItemViewModel(
                                outlet = it.outletName,
                                date = it.date,
                                title = if (it.today) {
                                    R.string.title_no_transaction_today
                                } else {
                                    R.string.title_no_transaction
                                }
                            )
                        )
                    } else {
                        //set header item
                        if (config.getBoolean("enable_graph_report_detail", true) &&
                            accessForReport &&
                            reportGraph != null
                        ) {
                            // reportGraph is a mutable property, so Kotlin cannot smart-cast it
                            // after the null check; this is why the safe calls with fallbacks are
                            // used below.
                            headerItem.postValue(
                                ReportDetailHeaderItemViewModel(
                                    it.date,
                                    it.outletName
                                )
                            )

                            // Sums the chosen sales series over every returned day. For example,
                            // gross values 100.0 and 250.0 give 350.0.
                            val total = if (isSalesGross) {
                                reportGraph?.sumOf { model -> model.salesGross } ?: 0.0
                            } else {
                                reportGraph?.sumOf { model -> model.salesNet } ?: 0.0
                            }
                            // Transaction totals use the gross or net count, matching the sales
                            // series above.
                            val totalTx = if (isSalesGross) {
                                reportGraph?.sumOf { model -> model.countGross } ?: 0
                            } else {
                                reportGraph?.sumOf { model -> model.countNet } ?: 0
                            }

                            totalTxItem.postValue(
                                ReportDetailTotalTransactionItemViewModel(
                                    totalSalesTitleResId = if (isSalesGross) {
                                        R.string.total_gross_sales
                                    } else {
                                        R.string.total_net_sales
                                    },
                                    totalSales = total,
                                    totalQtySalesTitleResId = R.string.total_sales,
                                    totalQty = totalTx,
                                    hasAccessForReport = accessForReport
                                )
                            )

                            // Compares only the formatted calendar day, so two times on the same
                            // day give equal strings and no graph row is added. The graph appears
                            // only for a multi-day range with at least one daily entry.
                            if (reports?.filterStartDate?.toDateString("dd MM yyyy") !=
                                reports?.filterEndDate?.toDateString("dd MM yyyy") &&
                                !reportGraph.isNullOrEmpty()
                            ) {
                                // Computed the same way as totalTx above.
                                val totalQty = if (isSalesGross) {
                                    reportGraph?.sumOf { model -> model.countGross } ?: 0
                                } else {
                                    reportGraph?.sumOf { model -> model.countNet } ?: 0
                                }
                                // Each point pairs a day with that day's gross or net sales, in
                                // the order the fetch returned them.
                                dataItem.add(
                                    ReportDetailGraphItemViewModel(
                                        isSalesGross,
                                        name = if (isSalesGross) {
                                            "Gross"
                                        } else {
                                            "Nett"
                                        },
                                        countData = totalQty,
                                        data = reportGraph?.map { model ->
                                            model.day to if (isSalesGross) {
                                                model.salesGross
                                            } else {
                                                model.salesNet
                                            }
                                        }.orEmpty()
                                    )
                                )
                            }
                        } else {
                            // Without the graph flag, report access or graph data, only the header
                            // is posted and totalTxItem keeps its earlier value.
                            headerItem.postValue(
                                ReportDetailHeaderItemViewModel(
                                    it.date,
                                    it.outletName
                                )
                            )
                        }

                        // set graph/data item
                        val listSummary = mutableListOf<ReportDetailSummaryItemViewModel>()
                        // Details rows collect into listSummary, and each Separator closes that
                        // group under its titleResId. For example, [A, B, Sep1, C, Sep2] yields
                        // groups {A, B} and {C}.
                        it.details.forEach { data ->
                            when (data) {
                                is Details -> listSummary.add(
                                    ReportDetailSummaryItemViewModel(
                                        title = data.name,
                                        amount = data.amount.getAmountReport(accessForReport),
                                        isBold = data.isBold,
                                        isRed = data.isRed
                                    )
                                )
                                is Separator -> {
                                    // A copy is passed because listSummary is cleared right after,
                                    // and the group must keep its rows.
                                    dataItem.add(
                                        ReportDetailGraphDataItemViewModel(
                                            titleResId = data.titleResId,
                                            viewModels = ArrayList(listSummary)
                                        )
                                    )
                                    // Starts the next group empty.
                                    listSummary.clear()
                                }
                            }
                        }
                    }
                }
                "REPORT_DETAIL_OTHER" -> {
                    // A single detail counts as no data, which matches showSortFilter needing more
                    // than one detail.
                    if (it.details.size == 1) {
                        emptyItem.postValue(
                            ReportEmptyDetailItemViewModel(
                                outlet = it.outletName,
                                date = it.date,
                                title = if (it.today) {
                                    R.string.title_no_transaction_today
                                } else {
                                    R.string.title_no_transaction
                                }
                            )
                        )
                    } else {
                        headerItem.postValue(
                            ReportDetailHeaderItemViewModel(
                                it.date,
                                it.outletName
                            )
                        )

                        // The gross/net switch only applies to totals for this exact title; any
                        // other title except the next one posts no totals item.
                        if (it.title == "Penjualan Produk") {
                            val totalSales = if (isSalesGross) {
                                it.totalSales
                            } else {
                                it.netSales
                            }
                            val totalQty = if (isSalesGross) {
                                it.totalQty
                            } else {
                                it.netQty
                            }
                            totalTxItem.postValue(
                                ReportDetailTotalTransactionItemViewModel(
                                    totalSalesTitleResId = if (isSalesGross) {
                                        R.string.total_gross_sales
                                    } else {
                                        R.string.total_net_sales
                                    },
                                    totalSales = totalSales,
                                    totalQtySalesTitleResId = R.string.total_sales,
                                    totalQty = totalQty,
                                    hasAccessForReport = accessForReport
                                )
                            )
                        } else if (it.title == "Metode Pembayaran") {
                            // Payment totals ignore isSalesGross and always use the gross
                            // totalSales and totalQty fields.
                            totalTxItem.postValue(
                                ReportDetailTotalTransactionItemViewModel(
                                    totalSalesTitleResId = R.string.label_total_payment,
                                    totalSales = it.totalSales,
                                    totalQtySalesTitleResId = R.string.total_quantity,
                                    totalQty = it.totalQty,
                                    hasAccessForReport = accessForReport
                                )
                            )
                        }

                        // Separators and bold rows first, then the sorted plain rows, so summary
                        // rows stay above the sorted block.
                        val paymentMethods = mutableListOf<DataDetails>()

                        // separators and bold rows keep their order, the remaining rows are sorted after them
                        paymentMethods.addAll(it.details.filter { data -> data !is Details || data.isBold })

                        // Only plain Details reach the comparator, so the casts to Details inside
                        // it always succeed.
                        val layoutItemList = it.details.filter { data -> data is Details && !data.isBold }

                        // Sales and quantity sorts key on gross or net numbers, matching the
                        // current mode.
                        val comparator = when (sortStatusId) {
                            "SORT_BY_NAME_ASC" -> compareBy<DataDetails> { details ->
                                (details as Details).name }
                            "SORT_BY_NAME_DSC" -> compareByDescending<DataDetails> { details ->
                                (details as Details).name }

                            "SORT_BY_BIGGEST_SALE" -> compareByDescending<DataDetails> { details ->
                                if (isSalesGross ) {
                                    (details as Details).amountNumber
                                } else {
                                    (details as Details).netAmountNumber
                                }
                            }

                            "SORT_BY_SMALLEST_SALE" -> compareBy<DataDetails> { details ->
                                if (isSalesGross ) {
                                    (details as Details).amountNumber
                                } else {
                                    (details as Details).netAmountNumber
                                }
                            }

                            "SORT_BY_BIGGEST_QTY" -> compareByDescending<DataDetails> { details ->
                                if (isSalesGross ) {
                                    (details as Details).qtyNumber
                                } else {
                                    (details as Details).netQtyNumber
                                }
                            }

                            "SORT_BY_SMALLEST_QTY" -> compareBy<DataDetails> { details ->
                                if (isSalesGross ) {
                                    (details as Details).qtyNumber
                                } else {
                                    (details as Details).netQtyNumber
                                }
                            }

                            else -> compareBy<DataDetails> { details -> (details as Details).name }

                        }
                        // sortedWith is stable, so rows with equal keys keep their input order.
                        // For example, [Bold, Sep, A(5), B(9)] under SORT_BY_BIGGEST_SALE becomes
                        // [Bold, Sep, B, A].
                        paymentMethods.addAll(layoutItemList.sortedWith(comparator = comparator))

                        // Each entry maps to a data row or a separator row. Amounts go through
                        // getAmount with the current mode and are then formatted with
                        // accessForReport.
                        paymentMethods.map { data ->
                            when (data) {
                                is Details -> ReportDetailDataItemViewModel(
                                    title = data.name,
                                    count = if (isSalesGross ) {
                                        // In net mode the net quantity is shown, and isSalesGross
                                        // turns off.
                                        data.qty
                                    } else {
                                        // Net mode shows netQty.
                                        data.netQty
                                    },
                                    refundAmount = data.refundQty,
                                    isBold = data.isBold,
                                    amount = data.getAmount(isSalesGross).getAmountReport(accessForReport),
                                    isSalesGross = isSalesGross,
                                    hasAccessForReport = accessForReport
                                )
                                is Separator -> ReportDetailSeparatorItemViewModel()
                            }
                        }.also { map ->
                            dataItem.addAll(map)
                        }
                    }
                }
            }
        }
        // orZero covers a null reports or details. A REPORT_DETAIL_OTHER report with one detail
        // shows the empty state and, since 1 > 1 is false, hides the filter.
        showSortFilter.value = reports?.type == "REPORT_DETAIL_OTHER" && reports?.details?.size.orZero() > 1

        // Published last, after the posted items are queued, replacing the loading row.
        showReports.value = dataItem
    }

    /**
     * Does nothing when reports is null.
     */
    private fun prepareDataGraph() {
        reports?.let {
            // The outlet id is resolved first using isLiteUser, so this must run after
            // IsLiteUserObserver has set it. The filter dates default to empty strings when null.
            subsInteractor.filterLiteByOutletID(it.outletId, isLiteUser)
                .flatMap { outlet ->
                    reportInteractor.getSummariesDaily(
                        outletId = outlet,
                        startDate = it.filterStartDate.orEmpty(),
                        endDate = it.filterEndDate.orEmpty()
                    )
                }
                .compose(SingleIoThreadScheduler())
                .subscribeWith(GraphObserver())
                .disposedBy(disposable)
        }
    }

    /**
     * Only summary reports with the graph flag on wait for the daily fetch; every other case
     * renders immediately.
     */
    private fun setInitialData() {
        // The flag defaults to true when config has no value, the same default
        // populateItemViewModel uses.
        if (reports?.type == "REPORT_DETAIL_SUMMARY" &&
            config.getBoolean("enable_graph_report_detail", true)) {
            prepareDataGraph()
        } else populateItemViewModel()
    }

    /**
     * Both paths render, so a failed fetch still replaces the loading row with the non-graph
     * layout.
     */
    inner class GraphObserver : DisposableSingleObserver<List<ReportSummariesDailyModel>>() {
        override fun onSuccess(t: List<ReportSummariesDailyModel>) {
            reportGraph = t
            populateItemViewModel()
        }

        /**
         * reportGraph keeps its previous value here; on a first load it is still null, which takes
         * the header-only path.
         */
        override fun onError(e: Throwable) {
            populateItemViewModel()
        }
    }

    /**
     * Continues the load after the lite check; an error is treated as not lite, so loading still
     * goes on.
     */
    inner class IsLiteUserObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            isLiteUser = t
            setInitialData()
        }

        /**
         * Falls back to false so the graph fetch and render still run.
         */
        override fun onError(e: Throwable) {
            isLiteUser = false
            setInitialData()
        }
    }
}
