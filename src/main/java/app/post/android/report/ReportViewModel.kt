/*
 * Drives the sales report screen. It holds the chosen date range, outlet and lite-subscription
 * flag, loads the summary, product and payment reports, and publishes list rows, date labels, date
 * suggestions and navigation events through LiveData. A load starts at getData, which refreshes
 * the suggestions, clears the offline flag and asks whether the user is lite. Only when that
 * answer arrives does getReport fire the three report requests, because each request filters the
 * outlet by that flag. Every report observer caches its result and rebuilds the whole row list, so
 * rows appear as each request finishes. The getToday* methods query the current day separately and
 * open a detail view directly, without touching the cached reports.
 */
package app.post.android.report

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.ReportDateRangeOptionClickedPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.entity.DisplayDateEntity
import app.post.android.report.entity.ReportExpensesEntity
import app.post.android.report.entity.ReportPaymentsEntity
import app.post.android.report.entity.ReportProductsEntity
import app.post.android.report.entity.ReportSummariesEntity
import app.post.android.report.extension.getAmountWithPermission
import app.post.android.report.mapper.ReportPaymentDetailMapper
import app.post.android.report.mapper.ReportPaymentsMapper
import app.post.android.report.mapper.ReportProductDetailMapper
import app.post.android.report.mapper.ReportProductsMapper
import app.post.android.report.mapper.ReportSummaryDetailMapper
import app.post.android.report.mapper.ReportSummaryMapper
import app.post.data.core.config.Config
import app.post.data.core.extension.getManageReportPermission
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.manage_shop.outlet.model.OutletModel
import app.post.data.report.ReportInteractor
import app.post.data.report.model.ReportDateSuggestionModel
import app.post.data.subscription.SubsInteractor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.formatToTimeZone
import com.belviria.kit.extension.getDaysFromNow
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.initiateStartDateUTCString
import com.belviria.kit.extension.toDateString

import io.reactivex.observers.DisposableSingleObserver

import java.util.Calendar
import java.util.Date

import kotlin.math.abs

class ReportViewModel(
    private val reportInteractor: ReportInteractor,
    private val subsInteractor: SubsInteractor,
    private val firebaseConfig: Config,
    private val analyticManager: AnalyticManager,
    private val session: Session,
    private val ntpClock: NTPClock,
) : BaseViewModel() {

    /**
     * Last loaded reports, read both when rebuilding the row list and when a row opens its detail.
     * Each stays null until its first successful load and keeps the previous result when a later
     * load fails.
     */
    private var reportPaymentEntity: ReportPaymentsEntity? = null
    private var reportProductEntity: ReportProductsEntity? = null
    private var reportSummariesEntity: ReportSummariesEntity? = null

    /**
     * Outputs observed by the view. changeOutlet also holds the current outlet name, which the
     * detail mappers and the expense entry read back.
     */
    val showReports: MutableLiveData<List<ReportItemViewModelType>> = MutableLiveData()
    val changeOutlet: MutableLiveData<String> = MutableLiveData()
    val displayDate: MutableLiveData<DisplayDateEntity> = MutableLiveData()
    val shouldOpenDetail: MutableLiveData<ReportDetailEntity> = MutableLiveData()
    val shouldDisplayErrorMessage = MutableLiveData<Pair<String, String>>()
    val shouldOpenSubscriptionPage = MutableLiveData<Boolean>()
    val shouldChangeOutlet = MutableLiveData<String>()
    val showSuggestion = MutableLiveData<List<ReportSuggestItemViewModelType>>()
    val shouldOpenExpense = MutableLiveData<ReportExpensesEntity>()

    /**
     * Refreshed from the session on every onViewLoaded and passed to getAmountWithPermission when
     * summary amounts are formatted.
     */
    var accessForReport: Boolean = false
    /**
     * isLiteUser is set only by IsLiteUserObserver. isOffline is reset by getData and overwritten
     * by each report observer's error handler.
     */
    private var isLiteUser = false
    private var isOffline = false

    /**
     * An empty outletId stands for all outlets, as the expense branch of onReportClicked shows.
     * startDate and endDate hold timestamp strings passed straight to the report queries.
     */
    private var outletId = ""
    private var startDate = ""
    private var endDate = ""
    /**
     * Days of the highlighted date suggestion. -1 marks a custom range, and a suggestion is
     * highlighted when its days equal this value.
     */
    var selectedSuggestionDays = 0

    /**
     * Captured once from the NTP clock when the view model is created. The default range, the
     * today checks and the getToday* queries all use this instant rather than reading the clock
     * again.
     */
    private var now: Date = ntpClock.getCalendarTime()

    fun onViewLoaded() {
        // Only the first load sets the default range of today and the all-outlets label, so
        // reopening the screen keeps the range and outlet already chosen.
        if(startDate.isEmpty()) {
            displayDate.value = DisplayDateEntity(
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                true
            )
            startDate = now.initiateStartDateUTCString()
            endDate = now.formatToTimeZone("yyyy-MM-dd'T23:59:59.999Z'")

            changeOutlet.value = "Semua Outlet"
        }

        // The permission is read before getData so that rows built by the report observers use the
        // current value.
        accessForReport = session.getManageReportPermission(firebaseConfig)
        getData()
    }


    /**
     * Runs for every reload. The row list shows the loading item until the lite check finishes and
     * the report observers rebuild it.
     */
    fun getData(){
        onPopulateSuggestion()
        // Cleared before the requests so an earlier network failure does not keep the
        // no-connection row once a reload succeeds.
        isOffline = false
        isLiteUser()
    }

    /**
     * Validates a picked range, updates the date label and query bounds, re-highlights a
     * suggestion when the range ends today, then reloads.
     */
    fun onChangeDate(dateRange: androidx.core.util.Pair<Long, Long>) {
        // Clears the highlight first; it is set again below only if the range ends today.
        removeSelectedSuggestion()

        val startDateInMillis = dateRange.first ?: 0L
        val endDateInMillis = dateRange.second ?: 0L
        // Whole days, from truncating division by 86,400,000 ms. For example, 1 Mar 00:00 to 31
        // May 00:00 UTC is 91 days and is rejected. A range that ends before it starts gives a
        // negative value and is rejected too.
        val diffInDays = (endDateInMillis - startDateInMillis) / (1000 * 60 * 60 * 24)

        if(diffInDays in 0..90) {
            // isToday is true when the start day, formatted in UTC, is the same day as now.
            val isToday = startDateInMillis.toDateString("dd MMM yyyy", com.belviria.kit.DATE_TIME.TIMEZONE_UTC).equals(now.time.toDateString("dd MMM yyyy", com.belviria.kit.DATE_TIME.TIMEZONE_UTC), true)
            displayDate.value = DisplayDateEntity(
                startDateInMillis.toDateString("dd MMM yyyy", com.belviria.kit.DATE_TIME.TIMEZONE_UTC),
                endDateInMillis.toDateString("dd MMM yyyy", com.belviria.kit.DATE_TIME.TIMEZONE_UTC),
                isToday
            )
            // The bounds cover whole days: the start is at midnight and the end is at 23:59:59.999
            // of the end day.
            startDate = startDateInMillis.toDateString("yyyy-MM-dd'T00:00:00.000Z'")
            endDate = endDateInMillis.toDateString("yyyy-MM-dd'T23:59:59.999Z'")
            val dateNow = endDateInMillis.toDateString("dd MMM yyyy")
            // When the range ends today, the highlight becomes the absolute value of
            // getDaysFromNow for startDate against a fresh NTP reading. This lets a hand-picked
            // range light up a matching suggestion.
            if(dateNow.equals(now.time.toDateString("dd MMM yyyy"), true)){
                selectedSuggestionDays = abs(startDate.getDaysFromNow(ntpClock.getCalendarTime())).toInt()
                onPopulateSuggestion()
            }
            getData()
        } else {
            // A rejected range leaves the current range, label and reports unchanged and only
            // publishes a title and message pair.
            shouldDisplayErrorMessage.value = Pair(
                "Filter Tanggal Tidak Valid",
                "Pastikan Tanggal yang anda pilih benar dan tidak lebih dari 3 bulan."
            )
        }

    }

    /**
     * Turns a suggestion into a range that ends at now. For days = 7 and now on 10 Mar, the range
     * is 3 Mar to 10 Mar, a difference of 7 days that passes the 0..90 check.
     */
    fun onClickSuggest(data: ReportSuggestionItemViewModel) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now.time
        calendar.add(Calendar.DAY_OF_YEAR, -data.days)
        onChangeDate(
            androidx.core.util.Pair(
                calendar.timeInMillis,
                now.time
            )
        )
        // The analytics event is sent after onChangeDate, whether or not the range was accepted.
        analyticManager.reportDateRangeOptionClicked(
            ReportDateRangeOptionClickedPayloadBuilder(
                data.title
            )
        )
    }

    /**
     * -1 is the no-selection marker. The suggestion list is republished at once so the highlight
     * disappears.
     */
    fun removeSelectedSuggestion() {
        selectedSuggestionDays = -1
        onPopulateSuggestion()
    }

    /**
     * Changing the outlet keeps the current date range and triggers a full reload.
     */
    fun onChangeOutlet(outlet: OutletModel) {
        outletId = outlet.id
        changeOutlet.value = outlet.name
        getData()
    }

    /**
     * Only three row kinds react: the header of type REPORT_DETAIL_SUMMARY, any summary row, and
     * the submenus. Lite users get the subscription page instead of any submenu target.
     */
    fun onReportClicked(report: ReportItemViewModelType) {
        when (report) {
            is ReportHeaderItemViewModel -> {
                if (report.type == "REPORT_DETAIL_SUMMARY") {
                    shouldOpenDetailSummary()
                }
            }
            is ReportSummaryItemViewModel -> {
                shouldOpenDetailSummary()
            }
            is ReportSubMenuItemViewModel -> {
                when (report.type) {
                    "REPORT_PRODUCT" -> {
                        if (isLiteUser) shouldOpenSubscriptionPage.value =
                            true else shouldOpenDetailProduct()
                    }
                    "REPORT_PAYMENT" -> {
                        if (isLiteUser) shouldOpenSubscriptionPage.value = true else shouldOpenDetailPayment()
                    }
                    "REPORT_EXPENSE" -> {
                        if (isLiteUser) shouldOpenSubscriptionPage.value = true else {
                            // With no outlet chosen, the expense screen receives the all-outlets
                            // model. Otherwise it gets the current outlet id with the displayed
                            // name, plus the current query bounds.
                            val defaultOutlet = OutletModel("", "Semua Outlet")
                            shouldOpenExpense.value =
                                ReportExpensesEntity(if (outletId.isNotEmpty()) OutletModel(outletId, changeOutlet.value ?:"") else defaultOutlet, startDate, endDate)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Hands the session user type to the view, which decides how to present outlet selection.
     */
    fun onClickOutlet() {
        getUserAccess()
    }

    /**
     * Does nothing until a summary has loaded. The date text is the displayed start and end joined
     * with " - ", and isToday falls back to false when no label is set.
     */
    private fun shouldOpenDetailSummary() {
        reportSummariesEntity?.let { summary ->
            shouldOpenDetail.value = ReportSummaryDetailMapper().invoke(
                summary,
                changeOutlet.value.orEmpty(),
                outletId,
                displayDate.value?.let {
                    "${it.startDate} - ${it.endDate}"
                }.orEmpty(),
                displayDate.value?.isToday ?: false,
                startDate,
                endDate
                )
        }
    }

    /**
     * Works like the summary variant but passes no outlet id or query bounds. Nothing opens while
     * no product report is cached.
     */
    private fun shouldOpenDetailProduct() {
        reportProductEntity?.let {
            shouldOpenDetail.value = ReportProductDetailMapper().invoke(
                it,
                changeOutlet.value.orEmpty(),
                displayDate.value?.let {
                    "${it.startDate} - ${it.endDate}"
                }.orEmpty(),
                displayDate.value?.isToday ?: false
            )
        }
    }

    private fun shouldOpenDetailPayment() {
        reportPaymentEntity?.let {
            shouldOpenDetail.value = ReportPaymentDetailMapper().invoke(
                it,
                changeOutlet.value.orEmpty(),
                displayDate.value?.let {
                    "${it.startDate} - ${it.endDate}"
                }.orEmpty(),
                displayDate.value?.isToday ?: false
            )
        }
    }

    /**
     * Fires three independent requests. Their observers can finish in any order, and each one
     * rebuilds the row list.
     */
    private fun getReport() {
        getSummariesReport()
        getProductsReport()
        getPaymentsReport()
    }

    /**
     * Shows the loading row, then resolves the lite flag before any report request, because the
     * requests filter the outlet by it.
     */
    private fun isLiteUser() {
        populateLoading()
        subsInteractor.isUserLite()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(IsLiteUserObserver())
            .disposedBy(disposable)
    }

    /**
     * filterLiteByOutletID turns the chosen outlet and lite flag into the outlet argument for the
     * summary query, and the mapped result goes to SummaryObserver.
     */
    private fun getSummariesReport() {
        subsInteractor
            .filterLiteByOutletID(outletId, isLiteUser)
            .flatMap {
                reportInteractor.getSummaries(it, startDate, endDate)
                    .map(ReportSummaryMapper())
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(SummaryObserver())
            .disposedBy(disposable)

    }

    /**
     * Queries the current UTC day regardless of the selected range, using filterLiteOutletId
     * without the lite flag. The result opens the summary detail directly.
     */
    fun getTodaySummariesReport(outletName: String?) {

        val startDate = now.formatToTimeZone("yyyy-MM-dd'T00:00:00.000Z'", DATE_TIME.TIMEZONE_UTC)
        val endDate = now.formatToTimeZone("yyyy-MM-dd'T23:59:59.999Z'", DATE_TIME.TIMEZONE_UTC)

        subsInteractor
            .filterLiteOutletId(outletId)
            .flatMap {
                reportInteractor.getSummaries(it, startDate, endDate)
                    .map(ReportSummaryMapper())
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(TodaySummaryObserver(outletName))
            .disposedBy(disposable)

    }

    private fun getProductsReport() {
        subsInteractor
            .filterLiteByOutletID(outletId, isLiteUser)
            .flatMap {
                reportInteractor.getProducts(it, startDate, endDate)
                    .map(ReportProductsMapper())
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ProductObserver())
            .disposedBy(disposable)

    }

    /**
     * Same as getTodaySummariesReport but for products; outletName is used only for the detail
     * label.
     */
    fun getTodayProductsReport(outletName: String?) {

        val startDate = now.formatToTimeZone("yyyy-MM-dd'T00:00:00.000Z'", DATE_TIME.TIMEZONE_UTC)
        val endDate = now.formatToTimeZone("yyyy-MM-dd'T23:59:59.999Z'", DATE_TIME.TIMEZONE_UTC)

        subsInteractor
            .filterLiteOutletId(outletId)
            .flatMap {
                reportInteractor.getProducts(it, startDate, endDate)
                    .map(ReportProductsMapper())
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(TodayProductObserver(outletName))
            .disposedBy(disposable)

    }

    /**
     * Same flow as the summary request, for payment methods.
     */
    private fun getPaymentsReport() {
        subsInteractor
            .filterLiteByOutletID(outletId, isLiteUser)
            .flatMap {
                reportInteractor.getPaymentMethods(it, startDate, endDate)
                    .map(ReportPaymentsMapper())

            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(PaymentObserver())
            .disposedBy(disposable)

    }

    fun getTodayPaymentsReport(outletName: String?) {

        val startDate = now.formatToTimeZone("yyyy-MM-dd'T00:00:00.000Z'", DATE_TIME.TIMEZONE_UTC)
        val endDate = now.formatToTimeZone("yyyy-MM-dd'T23:59:59.999Z'", DATE_TIME.TIMEZONE_UTC)

        subsInteractor
            .filterLiteOutletId(outletId)
            .flatMap {
                reportInteractor.getPaymentMethods(it, startDate, endDate)
                    .map(ReportPaymentsMapper())

            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(TodayPaymentObserver(outletName))
            .disposedBy(disposable)

    }

    private fun getUserAccess() {
        shouldChangeOutlet.value = session.userType
    }

    /**
     * Builds the suggestion chips from the JSON list in remote config. Any exception while reading
     * or parsing falls back to ReportDateSuggestionModel.defaultValue. In both cases an item is
     * selected when its days equal selectedSuggestionDays.
     */
    private fun onPopulateSuggestion() {
        val items: MutableList<ReportSuggestItemViewModelType> = mutableListOf()
        try {
            val remoteItems: List<ReportDateSuggestionModel> = Gson().fromJson(
                firebaseConfig.getString("report_date_suggestion").trim(),
                object : TypeToken<List<ReportDateSuggestionModel>?>() {}.type
            )
            for (item in remoteItems) {
                items.add(
                    ReportSuggestionItemViewModel(
                        item.title,
                        item.days,
                        item.days == selectedSuggestionDays
                    )
                )
            }
        } catch (e: Exception) {
            val defaultItems = ReportDateSuggestionModel.defaultValue
            for (item in defaultItems) {
                items.add(
                    ReportSuggestionItemViewModel(
                        item.title,
                        item.days,
                        item.days == selectedSuggestionDays
                    )
                )
            }
        }

        showSuggestion.value = items
    }

    /**
     * Rebuilds the full row list from whatever reports are cached. The summary block appears only
     * after a summary has loaded, while the three submenus are always added.
     */
    private fun populateItemViewModel() {
        val items = mutableListOf<ReportItemViewModelType>()

        reportSummariesEntity?.let {
            items.add(ReportHeaderItemViewModel("Ringkasan", "REPORT_DETAIL_SUMMARY"))
            items.add(
                ReportSummaryItemViewModel(
                    "Penjualan Kotor",
                    it.salesGross.getAmountWithPermission(accessForReport),
                    "Uang Diterima",
                    it.cashCollected.getAmountWithPermission(accessForReport)
                )
            )
            // Positive discount and refund totals are negated so they read as deductions. For
            // example, a discount of 5000 is formatted from -5000.0, while zero or negative totals
            // are formatted unchanged.
            items.add(
                ReportSummaryItemViewModel(
                    "Diskon",
                    if (it.discountSubtotal > 0.0) {
                        (-1 * it.discountSubtotal.toDouble()).getAmountWithPermission(accessForReport)
                    } else {
                        it.discountSubtotal.getAmountWithPermission(accessForReport)
                    },
                    "Pembatalan",
                    if (it.refundSubtotal > 0.0) {
                        (-1 * it.refundSubtotal.toDouble()).getAmountWithPermission(
                            accessForReport
                        )
                    } else {
                        it.refundSubtotal.getAmountWithPermission(accessForReport)
                    }
                )
            )
            // Only this row passes true as its last argument. The transaction count is shown as
            // plain text, without getAmountWithPermission.
            items.add(
                ReportSummaryItemViewModel(
                    "Penjualan Bersih",
                    it.salesNet.getAmountWithPermission(accessForReport),
                    "Jumlah Transaksi",
                    "${it.totalCount}",
                    true
                )
            )
            items.add(ReportSeparatorItemViewModel())
        }

        // Lite users see the submenus locked; a tap opens the subscription offer (onReportClicked).
        items.add(ReportSubMenuItemViewModel(R.string.report_product_submenu, "REPORT_PRODUCT", isLiteUser))
        items.add(ReportSubMenuItemViewModel(R.string.report_payment_submenu, "REPORT_PAYMENT", isLiteUser))
        items.add(ReportSubMenuItemViewModel(R.string.report_expense_submenu, "REPORT_EXPENSE", isLiteUser))

        // Offline replaces everything, including cached summary rows, with a single no-connection
        // row.
        if (isOffline) {
            items.clear()
            items.add(ReportNoConnectionItemViewModel())
        }
        showReports.value = items
    }

    private fun populateLoading() {
        showReports.value = mutableListOf(ReportLoadingItemViewModel())
    }

    /**
     * Caches the summary and rebuilds the rows. Errors that are not network errors also go to
     * shouldShowError, while a no-internet error only brings up the offline row.
     */
    inner class SummaryObserver : DisposableSingleObserver<ReportSummariesEntity>() {
        override fun onSuccess(t: ReportSummariesEntity) {
            reportSummariesEntity = t
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            isOffline = e.getFullError() is NoInternetException
            if (e.getFullError() !is NoInternetException) shouldShowError.value = e
            populateItemViewModel()
        }

    }

    /**
     * Builds a today-only label from now and opens the summary detail. The query bounds given to
     * the mapper are derived from that label's day strings, not from the startDate and endDate
     * fields.
     */
    inner class TodaySummaryObserver(private val outletName: String?)  : DisposableSingleObserver<ReportSummariesEntity>() {

        override fun onSuccess(t: ReportSummariesEntity) {
            val entity = DisplayDateEntity(
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                true
            )

            shouldOpenDetail.value = ReportSummaryDetailMapper().invoke(
                t,
                outletName.orEmpty(),
                outletId,
                "${entity.startDate} - ${entity.endDate}",
                entity.isToday,
                entity.startDate.toDateString("yyyy-MM-dd'T00:00:00.000Z'", "dd MMM yyyy"),
                entity.endDate.toDateString("yyyy-MM-dd'T23:59:59.999Z'", "dd MMM yyyy")
            )
        }

        /**
         * A failure only records the offline state; no row rebuild or error message follows.
         */
        override fun onError(e: Throwable) {
            isOffline = e.getFullError() is NoInternetException
        }

    }

    inner class ProductObserver : DisposableSingleObserver<ReportProductsEntity>() {
        override fun onSuccess(t: ReportProductsEntity) {
            reportProductEntity = t
            populateItemViewModel()
        }

        /**
         * A product failure rebuilds the rows without showing an error message.
         */
        override fun onError(e: Throwable) {
            isOffline = e.getFullError() is NoInternetException
            populateItemViewModel()
        }

    }

    /**
     * Opens today's product detail with the given outlet name, leaving the selected range and the
     * cached product report as they are.
     */
    inner class TodayProductObserver(private val outletName: String?) : DisposableSingleObserver<ReportProductsEntity>() {

        override fun onSuccess(t: ReportProductsEntity) {
            val entity = DisplayDateEntity(
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                true
            )

            shouldOpenDetail.value = ReportProductDetailMapper().invoke(
                t,
                outletName.orEmpty(),
                "${entity.startDate} - ${entity.endDate}",
                entity.isToday
            )
        }

        override fun onError(e: Throwable) {
            isOffline = e.getFullError() is NoInternetException
        }

    }

    inner class PaymentObserver : DisposableSingleObserver<ReportPaymentsEntity>() {
        override fun onSuccess(t: ReportPaymentsEntity) {
            reportPaymentEntity = t
            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            isOffline = e.getFullError() is NoInternetException
            populateItemViewModel()
        }

    }

    inner class TodayPaymentObserver(private val outletName: String?) : DisposableSingleObserver<ReportPaymentsEntity>() {

        override fun onSuccess(t: ReportPaymentsEntity) {
            val entity = DisplayDateEntity(
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                now.formatToTimeZone("dd MMM yyyy", DATE_TIME.TIMEZONE_UTC),
                true
            )

            shouldOpenDetail.value = ReportPaymentDetailMapper().invoke(
                t,
                outletName.orEmpty(),
                "${entity.startDate} - ${entity.endDate}",
                entity.isToday
            )
        }

        override fun onError(e: Throwable) {
            isOffline = e.getFullError() is NoInternetException
        }

    }

    /**
     * A failed lite check counts as not lite, so the reports still load, with false passed to
     * filterLiteByOutletID.
     */
    inner class IsLiteUserObserver : DisposableSingleObserver<Boolean>() {

        override fun onSuccess(t: Boolean) {
            isLiteUser = t
            getReport()
        }

        override fun onError(e: Throwable) {
            isLiteUser = false
            getReport()
        }

    }

}
