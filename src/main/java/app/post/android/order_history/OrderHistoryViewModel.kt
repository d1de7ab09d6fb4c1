/*
 * Drives an order-history screen: it keeps a date range and status filter, loads orders page by
 * page from the network when online or from a local cache when offline, and turns them into list
 * rows grouped by day. Each load goes through one of two observers, which store the orders and the
 * next-page cursor and then call prepareOrder and populateItemViewModel to publish rows to
 * shouldShowData. The state they share is the mutable order list, the cursor nextOrderId, the
 * loaded flag and the per-day totals in listTotalOrder. Date strings must be set, by onViewLoaded
 * or onChangeDate, before any fetch, and onRefreshed resets pagination before fetching the first
 * page. syncOrder pushes local orders and payments first, then reloads totals and the first page
 * while driving the sync loading, success and error signals.
 */
package app.post.android.order_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.cashier.order.extension.isCancelled
import app.post.android.cashier.order.extension.isSucceed
import app.post.android.cashier.order.extension.statusOrderHistory
import app.post.android.core.entity.FetchEntity
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.extension.addAndReturnLiveData
import app.post.android.core.networks.NetworkUtil
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.order.OrderInteractor
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.TotalAmountModel
import app.post.data.core.config.Config
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.payment.PaymentInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.sync.SyncInteractor
import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.formatToTimeZone
import com.belviria.kit.extension.initiateStartDateUTCString
import com.belviria.kit.extension.isRefund
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import java.util.Date

class OrderHistoryViewModel(
    private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val ntpClock: NTPClock,
    private val session: Session,
    private val shiftInteractor: ShiftInteractor,
    private val syncInteractor: SyncInteractor,
    private val firebaseConfig: Config,
    private val networkUtil: NetworkUtil
) : BaseViewModel(firebaseConfig) {
    /**
     * Tells a list that has not loaded yet apart from one that loaded and is empty;
     * populateItemViewModel only builds headers, items and the footer once this is true.
     */
    private var isLoadedOrder: Boolean = false
    val refreshTransactionList: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * ISO UTC bounds sent to every query; an empty value means unset, so prepareFilterDate fills
     * in today.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    private var filterStatusId: String = ""
    private var order: MutableList<OrderModel> = mutableListOf()
    private var listTotalOrder: MutableList<TotalAmountModel> = mutableListOf()
    private var now: Date = ntpClock.getCalendarTime()
    /**
     * Pagination cursor, the id of the last order on the previous page; empty means the next fetch
     * starts from the beginning and no load-more footer is shown.
     */
    private var nextOrderId: String = ""
    /**
     * Page size read from remote config, also used in OrderCloudObserver to decide whether another
     * page exists.
     */
    private var orderPaginationLimit: Long =
        firebaseConfig.getLong("order_pagination_limit")

    val shouldShowData: MutableLiveData<List<OrderHistoryItemViewModelType>> = MutableLiveData()
    val shouldPrepareFilter: MutableLiveData<String> = MutableLiveData()
    val shouldUpdateDate: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val shouldOpenDetail: MutableLiveData<String> = MutableLiveData()
    val shouldForceToTop: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowErrorSync: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowLoadingSync: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowSuccessSync: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()

    fun onViewLoaded() {
        prepareFilterDate()
    }

    fun invalidateDialog() {
        shouldShowError.value = "" to ""
    }

    fun onChangeDate(dateRange: androidx.core.util.Pair<Long, Long>) {
        val startDateMillis = dateRange.first ?: 0L
        val endDateMillis = dateRange.second ?: 0L
        // Whole days between the picks, with 86400000 ms per day: 1 Jan to 31 Jan gives 30 and is
        // accepted, 1 Jan to 1 Feb gives 31 and is rejected, and a reversed range gives a negative
        // value and is rejected.
        val difference = (endDateMillis - startDateMillis) / 86400000
        if (difference in 0 until 31) {
            // Clears the list right away so that rows from the old range are not shown while the
            // new range loads.
            shouldShowData.value = listOf()
            shouldUpdateDate.value = startDateMillis.toDateString(
                "dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC
            ) to endDateMillis.toDateString("dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC)
            // Start is pinned to 00:00:00.000Z and end to 23:59:59.999Z, so the whole end day is
            // part of the query.
            startDate = startDateMillis.toDateString("yyyy-MM-dd'T00:00:00.000Z'", DATE_TIME.TIMEZONE_UTC)
            endDate = endDateMillis.toDateString("yyyy-MM-dd'T23:59:59.999Z'", DATE_TIME.TIMEZONE_UTC)
            onRefreshed()
        } else shouldShowError.value = "Filter Tanggal Tidak Valid" to
            "Pastikan Tanggal yang anda pilih benar dan tidak lebih dari 31 hari."
    }

    fun onPrepareFilter() {
        shouldPrepareFilter.value = filterStatusId
    }

    fun onChangeFilter(filter: String) {
        filterStatusId = filter
        onRefreshed()
    }

    fun onClicked(itemViewModel: OrderHistoryItemViewModel) {
        // Opens the detail only when the tapped row's id is still in the loaded orders; otherwise
        // nothing is emitted.
        order.firstOrNull { it.id == itemViewModel.id }?.let { shouldOpenDetail.value = it.id }
    }

    fun onLoadMore() {
        setRetryFunction(::onLoadMore)
        // When offline no further page is fetched; the current orders are only rendered again.
        if (networkUtil.isOnline()) getOrdersAPI()
        else populateItemViewModel()
    }

    fun onRefreshed() {
        shouldShowErrorSync.value = false
        // The loading row is shown before the fetch, and invalidatePagination empties the cursor,
        // so the observer treats the result as a first page and replaces the list.
        populateLoadingItemViewModel()
        invalidatePagination()
        setRetryFunction(::onRefreshed)
        if (networkUtil.isOnline()) getInitialOrders()
        else getOrdersCache()
    }

    /**
     * Resets the filter, the dates, the pagination and the totals; restart then calls
     * onViewLoaded, which sees empty dates and falls back to today.
     */
    fun invalidate() {
        setRetryFunction(null)
        shouldShowErrorSync.value = false
        shouldShowSuccessSync.value = false to R.string.message_sync_success
        startDate = ""
        endDate = ""
        filterStatusId = ""
        invalidateSync()
    }

    private fun invalidateSync() {
        invalidatePagination()
        listTotalOrder.clear()
    }

    fun restart() {
        shouldForceToTop.value = true
        invalidate()
        onViewLoaded()
    }

    fun syncOrder() {
        // Clearing the cursor here makes the final page fetch start from the beginning, so
        // OrderCloudObserver replaces the list rather than appending to it.
        invalidateSync()
        shouldShowLoadingSync.value = true
        setRetryFunction(::syncOrder)
        // Steps run in order: push orders and payments, call insertSyncCache, reload the totals
        // for the current filter, then fetch the first page; an error at any step goes to the
        // observer's onError with isSync set.
        syncOrderAndPayment()
            .flatMap { orderInteractor.insertSyncCache() }
            .flatMap {
                orderInteractor
                    .getTotalAmountOrder(
                        session.outletID,
                        startDate,
                        endDate,
                        filterStatusId.statusOrderHistory()
                    )
            }
            .flatMap {
                listTotalOrder = it.toMutableList()
                prepareGetOrderCloud()
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OrderCloudObserver(nextOrderId, true))
            .disposedBy(disposable)
    }

    private fun syncOrderAndPayment(): Single<Unit> {
        // The remote flag, which defaults to true, picks the combined sync interactor; otherwise
        // orders and then payments are synced in turn, and both paths map to Unit.
        return if (firebaseConfig.getBoolean("enable_sync_offline", true)) {
            syncInteractor.startSyncOrderPayment().flatMap { Single.just(Unit) }
        } else {
            orderInteractor
                .syncOrder()
                .flatMap { paymentInteractor.syncPayment() }
                .flatMap { Single.just(Unit) }
        }
    }

    /**
     * Adds shift sync after orders and payments and hands back the result as LiveData; no list
     * state of this view model is touched.
     */
    fun syncOrderPaymentAndShift(): LiveData<FetchEntity<List<Unit>>> {
        return disposable.addAndReturnLiveData(
            syncOrderAndPayment()
                .flatMap { shiftInteractor.syncShift() }
                .compose(SingleIoThreadScheduler())
        )
    }

    private fun prepareFilterDate() {
        now = ntpClock.getCalendarTime()
        // The date label is only set to today when neither bound is set, so a range the user
        // picked keeps its label.
        if (startDate.isEmpty() && endDate.isEmpty()) shouldUpdateDate.value =
            now.formatToTimeZone("dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC) to now.formatToTimeZone(
                "dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC
            )
        if (startDate.isEmpty()) startDate = now.initiateStartDateUTCString()
        if (endDate.isEmpty()) endDate = now.formatToTimeZone("yyyy-MM-dd'T23:59:59.999Z'")
        onRefreshed()
    }

    private fun prepareGetOrderCloud(): Single<List<OrderModel>> {
        return orderInteractor.getOrderHistory(
            outletID = session.outletID,
            fromDate = startDate,
            toDate = endDate,
            statuses = filterStatusId.statusOrderHistory(),
            startingAfter = nextOrderId,
            limit = orderPaginationLimit
        )
    }

    private fun getOrdersAPI() {
        prepareGetOrderCloud()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OrderCloudObserver(nextOrderId))
            .disposedBy(disposable)
    }

    /**
     * Loads the totals first, because populateItemViewModel passes listTotalOrder to each day
     * header, and then fetches the first page.
     */
    private fun getInitialOrders() {
        listTotalOrder.clear()
        orderInteractor
            .getTotalAmountOrder(
                session.outletID,
                startDate,
                endDate,
                filterStatusId.statusOrderHistory()
            )
            .doOnSuccess { listTotalOrder = it.toMutableList() }
            .flatMap { prepareGetOrderCloud() }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OrderCloudObserver(nextOrderId))
            .disposedBy(disposable)
    }

    private fun getOrdersCache() {
        orderInteractor
            .getOrderCache(
                session.outletID, startDate, endDate, filterStatusId.statusOrderHistory()
            )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(OrderCacheObserver())
            .disposedBy(disposable)
    }

    /**
     * Rows come out in this order: an optional sync banner when any order is not yet synced, then
     * a header and that day's items for each day, then either an empty placeholder or a load-more
     * footer while a cursor exists.
     */
    private fun populateItemViewModel() {
        val list = mutableListOf<OrderHistoryItemViewModelType>()
        if (isLoadedOrder) {
            val unsynchronized = order.filter { !it.sync }
            if (unsynchronized.isNotEmpty()) list.add(OrderHistorySyncViewModel())
            // Orders are sorted newest first before grouping; groupBy keeps the order in which
            // keys first appear, so the days also come out newest first.
            val groupedOrder =
                order
                    .sortedByDescending { it.updatedAt }
                    .groupBy {
                        it.updatedAt.toDateString(
                            "EEEE, dd MMM yyyy ", timeZone = DATE_TIME.TIMEZONE_UTC
                        )
                    }
            groupedOrder.forEach { (date, order) ->
                list.add(
                    OrderHistoryHeaderViewModel.create(
                        filterStatusId = filterStatusId,
                        date = date,
                        listTotalOrder = listTotalOrder
                    )
                )
                list.addAll(
                    order.map { OrderHistoryItemViewModel.create(it) }
                )
            }
            if (order.isEmpty()) list.add(OrderHistoryEmptyViewModel.empty())
            if (nextOrderId.isNotEmpty()) list.add(OrderHistoryLoadMoreViewModel(isLoading = true))
        } else {
            // Before the first load only the empty placeholder can be added, and only when no
            // orders are held.
            if (order.isEmpty()) list.add(OrderHistoryEmptyViewModel.empty())
        }
        shouldShowData.value = list
    }

    private fun prepareOrder() {
        // Sorting by parsed time before distinctBy means that, when an id appears twice, its most
        // recently updated copy is the one kept.
        order = order.sortedByDescending {
            it.updatedAt.toMillis(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DATE_TIME.TIMEZONE_UTC
            )
        }.distinctBy {
            it.id
        }.filter {
            // Keeps orders whose status contains the filter text, ignoring case; an empty filter
            // keeps every order.
            it.status.contains(filterStatusId, ignoreCase = true)
        }.toMutableList()
        isLoadedOrder = true
        populateItemViewModel()
    }

    private fun populateLoadingItemViewModel() {
        val list = mutableListOf<OrderHistoryItemViewModelType>()
        list.add(OrderHistoryLoadingViewModel())
        shouldShowData.value = list
    }

    private fun invalidatePagination() {
        order.clear()
        isLoadedOrder = false
        nextOrderId = ""
    }

    /**
     * Used for cache failures and for an empty cache: it drops all orders and totals, renders the
     * empty state and raises the error.
     */
    private fun showErrorOrderCache(e: Throwable) {
        invalidatePagination()
        listTotalOrder.clear()
        populateItemViewModel()
        shouldShowError.value = e
    }

    /**
     * startingAfter is the cursor taken when the request was made; when it is not empty the
     * response is a follow-up page.
     */
    inner class OrderCloudObserver(
        private val startingAfter: String,
        val isSync: Boolean = false,
    ) : DisposableSingleObserver<List<OrderModel>>() {
        override fun onSuccess(t: List<OrderModel>) {
            setRetryFunction(null)
            if (isSync) {
                shouldShowLoadingSync.value = false
                shouldShowSuccessSync.value = true to R.string.message_sync_success
            }
            if (startingAfter.isNotEmpty()) {
                order.addAll(t)
                order.distinctBy { it.id }
            } else {
                order = t.distinctBy { it.id }.toMutableList()
                // A first page replaces the list and scrolls it to the top.
                shouldForceToTop.value = true
            }
            // With a limit of 20, a page of 20 orders sets the cursor to the last order's id,
            // while a page of 12 or an empty page sets it to empty, which ends pagination.
            nextOrderId = when {
                t.isEmpty() -> ""
                else -> when {
                    t.size < orderPaginationLimit -> ""
                    else -> t.lastOrNull()?.id ?: ""
                }
            }
            prepareOrder()
        }

        override fun onError(e: Throwable) {
            // A failed first page clears the list and renders the empty state; a failed follow-up
            // page keeps the orders already shown.
            if (startingAfter.isEmpty()) invalidatePagination()
            if (isSync) {
                shouldShowLoadingSync.value = false
                shouldShowErrorSync.value = true
            }
            if (startingAfter.isEmpty()) populateItemViewModel()
            shouldShowError.value = e
        }
    }

    inner class OrderCacheObserver : DisposableSingleObserver<List<OrderModel>>() {
        override fun onSuccess(t: List<OrderModel>) {
            // An empty cache is reported as a NoInternetException rather than as an empty list.
            if (t.isEmpty()) showErrorOrderCache(NoInternetException())
            else {
                setRetryFunction(null)
                order = t.toMutableList()
                listTotalOrder.clear()
                // Totals are rebuilt locally with one entry per order: the amount goes into the
                // bucket for its status and the other two get 0.0, and both date bounds are set to
                // the order's updatedAt.
                t.forEach {
                    listTotalOrder.add(
                        TotalAmountModel(
                            totalSucceed = when {
                                it.status.isSucceed() -> it.amount.roundDecimal(0)
                                else -> 0.0
                            },
                            totalRefunded = when {
                                it.status.isRefund() -> it.amount.roundDecimal(0)
                                else -> 0.0
                            },
                            totalCancelled = when {
                                it.status.isCancelled() -> it.amount.roundDecimal(0)
                                else -> 0.0
                            },
                            startDate = it.updatedAt,
                            endDate = it.updatedAt
                        )
                    )
                }
                prepareOrder()
            }
        }

        override fun onError(e: Throwable) {
            showErrorOrderCache(e)
        }
    }
}
