/*
 * Loads the shift history for a date range one page at a time and publishes it as lists of row
 * view models through LiveData. When no filter is set, the range defaults to the day of the clock
 * time taken at construction. A fetch shows a loading row, disposes any running request, clears
 * the loaded data and the cursor, then asks the interactor for the first page.
 * ShiftHistoryObserver appends each page, works out the next cursor and rebuilds the whole list. A
 * first page that fails with no internet can fall back to cached shifts when a remote config flag
 * is on.
 */
package app.post.android.shift.history

import androidx.core.util.Pair as AndroidPair
import androidx.lifecycle.MutableLiveData
import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.core.ntp.NTPClock
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.SHIFT_TYPE
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.formatToTimeZone
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toDateString
import io.reactivex.observers.DisposableSingleObserver
import java.util.TimeZone

class ShiftHistoryViewModel(
    private val interactor: ShiftInteractor,
    private val firebaseConfig: Config,
    private val ntpClock: NTPClock
) : BaseViewModel() {

    val shouldShowDataHistory = MutableLiveData<List<ShiftHistoryItemViewModelType>>()
    val shouldUpdateDate = MutableLiveData<Pair<String, String>>()
    val shouldOpenDetail = MutableLiveData<ShiftModel>()
    val shouldShowErrorHistory = MutableLiveData<Pair<String, String>>()

    var startDateDefault = ""
    var endDateDefault = ""
    /**
     * Read once when the view model is built, so the default range stays on that day however long
     * the instance lives.
     */
    private var now = ntpClock.getCalendarTime()
    private var startDate = ""
    private var endDate = ""
    /**
     * Paging cursor: the id of the last shift on the newest full page, or empty when there is no
     * next page to ask for.
     */
    private var nextTrxId: String = ""
    private var shiftHistoryData: MutableList<ShiftModel> = mutableListOf()
    /**
     * Used both as the requested page size and as the size that marks a page as full.
     */
    private var paginationLimit = firebaseConfig.getLong("pagination_limit")
    /**
     * Kept so that a new query can dispose the request still in flight.
     */
    private var historyRequest: ShiftHistoryObserver? = null

    fun onViewLoaded() {
        invalidate()
        getHistoryData()
    }

    /**
     * Clearing both dates makes the next prepareFilterDate fall back to today's range.
     */
    fun invalidate() {
        invalidatePagination()
        startDate = ""
        endDate = ""
    }

    fun getHistoryData() {
        prepareFilterDate()
        prepareGetShiftHistory()
    }

    /**
     * Disposing before the clear stops a late reply to an old query from appending to the new
     * list.
     */
    fun prepareGetShiftHistory() {
        populateLoadingHistoryItemViewModel()
        historyRequest?.dispose()
        invalidatePagination()
        getShiftHistory()
    }

    /**
     * Reuses the current cursor, so it continues the same range and does not reset the data.
     */
    fun onLoadMore() {
        getShiftHistory()
    }

    fun onClicked(itemViewModel: ShiftHistoryItemViewModel) {
        // A click is ignored when the shift is no longer in the loaded data.
        val shift = shiftHistoryData.find { it.id == itemViewModel.shiftId } ?: return
        shouldOpenDetail.value = shift
    }

    fun onChangeDate(dateRange: AndroidPair<Long, Long>?) {
        val start = dateRange?.first.orZero()
        val end = dateRange?.second.orZero()
        // Whole days by integer division. For example, 1 Jan to 31 Jan at midnight gives 30 and
        // passes, 1 Jan to 1 Feb gives 31 and fails, and an end before the start gives a negative
        // gap and fails.
        val gapDate = (end - start) / (24 * 60 * 60 * 1000)

        //31 hari dari 0-30
        if (gapDate !in 0..30) {
            shouldShowErrorHistory.value =
                "Filter Tanggal Tidak Valid" to "Pastikan Tanggal yang anda pilih benar dan tidak lebih dari 31 hari."

            return
        }

        val startDateFormatted = start.toDateString("dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC)
        val endDateFormatted = end.toDateString("dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC)

        shouldUpdateDate.value = startDateFormatted to endDateFormatted
        // The Default strings carry the device's offset, while startDate and endDate are UTC
        // strings with a literal Z and are the ones sent to the interactor.
        startDateDefault = start.toDateString("yyyy-MM-dd'T'00:00:00.000XXX", TimeZone.getDefault())
        endDateDefault = end.toDateString("yyyy-MM-dd'T'23:59:59.999XXX", TimeZone.getDefault())
        startDate = start.toDateString("yyyy-MM-dd'T00:00:00.000Z'", DATE_TIME.TIMEZONE_UTC)
        endDate = end.toDateString("yyyy-MM-dd'T23:59:59.999Z'", DATE_TIME.TIMEZONE_UTC)
        populateLoadingHistoryItemViewModel()
        prepareGetShiftHistory()
    }

    private fun prepareFilterDate() {
        // Today's date labels are published only when no user range is set.
        if (startDate.isEmpty() && endDate.isEmpty()) {
            val startDateFormatted = now.formatToTimeZone("dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC)
            val endDateFormatted = now.formatToTimeZone("dd MMMM yyyy", DATE_TIME.TIMEZONE_UTC)

            shouldUpdateDate.value = startDateFormatted to endDateFormatted
        }

        if (startDate.isEmpty()) {
            startDate = now.formatToTimeZone("yyyy-MM-dd'T00:00:00.000Z'", DATE_TIME.TIMEZONE_UTC)
            startDateDefault = now.formatToTimeZone("yyyy-MM-dd'T'00:00:00.000XXX", TimeZone.getDefault())
        }

        if (endDate.isEmpty()) {
            endDate = now.formatToTimeZone("yyyy-MM-dd'T23:59:59.999Z'", DATE_TIME.TIMEZONE_UTC)
            endDateDefault = now.formatToTimeZone("yyyy-MM-dd'T'23:59:59.999XXX", TimeZone.getDefault())
        }
    }

    private fun getShiftHistory() {
        // The shift types are joined with commas into one filter string, and the current cursor is
        // also handed to the observer.
        historyRequest = interactor.getShiftsHistory(startDate, endDate, nextTrxId, SHIFT_TYPE.ENDED_ONLY.joinToString(","), paginationLimit)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftHistoryObserver(nextTrxId))
        // Tied to the shared disposable so it is cleared along with the view model's other work.
        historyRequest?.disposedBy(disposable)
    }

    /**
     * Uses the same date range as the remote query but takes no cursor, so the cache comes back as
     * one list.
     */
    private fun getShiftsCache() {
        interactor.getShiftsCache(startDate, endDate,
            SHIFT_TYPE.ENDED_ONLY.joinToString(","))
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftCachesObserver())
            .disposedBy(disposable)
    }

    private fun invalidatePagination() {
        shiftHistoryData.clear()
        nextTrxId = ""
    }

    private fun populateLoadingHistoryItemViewModel() {
        val items = mutableListOf<ShiftHistoryItemViewModelType>()
        items += ShiftHistoryLoadingViewModel()
        shouldShowDataHistory.value = items
    }

    private fun populateNoConnectionItemViewModel(
        itemViewModel: ShiftHistoryNoConnectionViewModel = ShiftHistoryNoConnectionViewModel()
    ) {
        val items = mutableListOf<ShiftHistoryItemViewModelType>()
        items += itemViewModel
        shouldShowDataHistory.value = items
    }

    private fun populateItemViewModel() {
        val items = mutableListOf<ShiftHistoryItemViewModelType>()
        // groupBy keeps keys in first-seen order, so after this sort the day groups also run
        // newest first.
        val shifts = shiftHistoryData.sortedByDescending { it.startedAt }
        val groupedShift = shifts.groupBy { shift ->
            return@groupBy shift.startedAt.toDateString(
                "EEEE, dd MMM yyyy ",
                timeZone = DATE_TIME.TIMEZONE_UTC
            )
        }

        groupedShift.forEach { dayGroup ->
            val shifts = dayGroup.value
            val date = dayGroup.key

            items += ShiftHistoryHeaderViewModel.create(date)
            items += shifts.map { ShiftHistoryItemViewModel.create(it) }
        }


        // The empty row appears only when no shift is loaded, with no headers before it.
        if (shiftHistoryData.isEmpty()) {
            items += ShiftHistoryEmptyViewModel.empty("Anda belum memiliki riwayat shift")
        }

        // A load-more row is added only while a next page may exist.
        if (nextTrxId.isNotEmpty()) {
            items += ShiftHistoryLoadMoreViewModel(nextTrxId.isNotEmpty())
        }

        shouldShowDataHistory.value = items
    }

    /**
     * Holds the cursor the request was made with, so an empty value marks a first-page request.
     */
    inner class ShiftHistoryObserver(private val startingAfter: String) : DisposableSingleObserver<List<ShiftModel>>() {

        override fun onSuccess(list: List<ShiftModel>) {
            // Appends the page. For a first page the list was already cleared by
            // invalidatePagination.
            shiftHistoryData.addAll(list.toMutableList())

            // With a limit of 20, a page of 20 sets the cursor to the last id, and a page of 7
            // clears it. A final page of exactly 20 leads to one more request that comes back
            // empty.
            nextTrxId = if (list.isNotEmpty() && list.size >= paginationLimit) {
                list.lastOrNull()?.id.orEmpty()
            } else {
                ""
            }

            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // The offline fallback applies only to the first page (empty cursor) with no internet;
            // a first page failing for any other reason shows the failed-load row, and a failed
            // later page just redraws what is already loaded.
            if (e.fullError is NoInternetException && startingAfter.isEmpty()) {
                val isSupportOfflineShift =
                    firebaseConfig.getBoolean("is_support_offline_shift")

                if (isSupportOfflineShift) {
                    getShiftsCache()
                } else {
                    populateNoConnectionItemViewModel()
                }
            } else if (startingAfter.isEmpty()) {
                populateNoConnectionItemViewModel(
                    ShiftHistoryNoConnectionViewModel(title = R.string.label_error_failed, desc = R.string.general_error_message)
                )
            } else {
                populateItemViewModel()
            }
        }
    }

    inner class ShiftCachesObserver : DisposableSingleObserver<List<ShiftModel>>() {

        override fun onSuccess(list: List<ShiftModel>) {
            // Replaces the data instead of appending. The cursor is still empty after a failed
            // first page, so no load-more row is added.
            shiftHistoryData.clear()
            list.map {
                shiftHistoryData.add(it)
            }

            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // Redraws whatever is held, which after a failed first page is nothing, so the empty
            // row is shown.
            populateItemViewModel()
        }
    }
}
