/*
 * Loads a shift's cash flows, filters them by the selected type and turns them into rows for a
 * list screen. onViewLoaded stores the shift id, publishes the filter chips and then fetches. The
 * fetch shows a loading row, zips the remote and cached lists, dedupes them by id and hands the
 * result to an observer, which stores it and rebuilds the rows. Changing the filter rebuilds rows
 * from the stored list without refetching.
 */
package app.post.android.shift.cashflow.list

import androidx.lifecycle.MutableLiveData

import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowSuggestItemViewModel
import app.post.android.shift.cashflow.list.list_item.ShiftCashflowSuggestViewModelType
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.cashflow.model.ShiftCashFlowModel
import app.post.data.shift.extension.cashflowTypeTranslate
import app.post.data.shift.extension.getCashflowsTotalAmount

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver

class ShiftCashflowViewModel(private val interactor: ShiftInteractor) : BaseViewModel() {

    /**
     * The whole row list for the screen, mixing loading, empty, header and content rows, replaced
     * with a new list on every rebuild.
     */
    val shouldShowData = MutableLiveData<MutableList<ShiftCashflowItemViewModelType>>()
    val shouldShowSuggest = MutableLiveData<MutableList<ShiftCashflowSuggestViewModelType>>()

    /**
     * The last merged result from a successful fetch; a failed fetch leaves it as it was, empty
     * before the first success.
     */
    private var listCashflow: MutableList<ShiftCashFlowModel> = mutableListOf()
    /**
     * The selected filter: empty shows every entry, otherwise it is a type string matched against
     * each model's type.
     */
    private var suggestType = ""
    private var shiftId: String = ""

    /**
     * shiftId must be set first, because getShiftCashflow reads the field rather than taking a
     * parameter.
     */
    fun onViewLoaded(shiftId: String) {
        this.shiftId = shiftId
        populateSuggest()
        getShiftCashflow()
    }

    fun getShiftCashflow() {
        populateLoading()
        // zip emits only after both sources succeed; if either fails, the observer's onError runs
        // instead.
        Single.zip(
            interactor.getShiftCashflow(shiftId = shiftId),
            interactor.getShiftCashflowCache(shiftId = shiftId),
            BiFunction<List<ShiftCashFlowModel>, List<ShiftCashFlowModel>, MutableList<ShiftCashFlowModel>>(::combineCashflows)
        )
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetShiftCashflowObserver())
            .disposedBy(compositeDisposable = disposable)
    }

    // Merges both lists, keeping only the first entry for each id
    private fun combineCashflows(
        remoteCashflows: List<ShiftCashFlowModel>,
        cachedCashflows: List<ShiftCashFlowModel>
    ): MutableList<ShiftCashFlowModel> {
        // Remote entries come first, so on a duplicate id the remote copy is kept, e.g. remote [a,
        // b] plus cache [b, c] gives [a, b from remote, c].
        val list = remoteCashflows.plus(cachedCashflows)
        val seen = mutableSetOf<String>()
        val unique = mutableListOf<ShiftCashFlowModel>()

        for (element in list) {
            if (seen.add(element.id)) {
                unique.add(element)
            }
        }

        return unique
    }

    fun populateSuggest(shouldRefreshData: Boolean = false) {
        val mutableList = mutableListOf<ShiftCashflowSuggestViewModelType>()
        // The chips are rebuilt each time, and isSelected marks the chip whose type equals
        // suggestType, so a value other than these three types leaves none selected.
        mutableList.add(
            ShiftCashflowSuggestItemViewModel(
                name = "".cashflowTypeTranslate(),
                type = "",
                isSelected = "".equals(suggestType)
            )
        )
        mutableList.add(
            ShiftCashflowSuggestItemViewModel(
                name = "CASH_IN".cashflowTypeTranslate(),
                type = "CASH_IN",
                isSelected = "CASH_IN".equals(suggestType)
            )
        )
        mutableList.add(
            ShiftCashflowSuggestItemViewModel(
                name = "CASH_OUT".cashflowTypeTranslate(),
                type = "CASH_OUT",
                isSelected = "CASH_OUT".equals(suggestType)
            )
        )
        shouldShowSuggest.value = mutableList
        if (shouldRefreshData) {
            populateItemViewModel()
        }
    }

    fun onChangeSuggest(value: String) {
        suggestType = value
        populateSuggest(shouldRefreshData = true)
    }

    fun populateItemViewModel() {
        val mutableList = mutableListOf<ShiftCashflowItemViewModelType>()
        // CASH_IN also keeps CASH_INITIAL entries; any other non-empty filter needs an exact type
        // match, e.g. CASH_OUT keeps only CASH_OUT entries.
        val shiftCashflows = if (suggestType.isNotEmpty()) {
            if (suggestType.equals("CASH_IN")) {
                listCashflow.filter { it.type == suggestType || it.type == "CASH_INITIAL" }
                    .toMutableList()
            } else {
                listCashflow.filter { it.type == suggestType }.toMutableList()
            }
        } else {
            listCashflow
        }
        // An empty result after filtering yields a single empty-state row, as does a failed first
        // fetch that left listCashflow empty.
        if (shiftCashflows.isEmpty()) {
            mutableList.add(ShiftCashflowEmptyItemViewModel())
        } else {
            // groupBy keeps groups in the order each date first appears and keeps entries in list
            // order, so the rows follow the merged order without any sorting.
            shiftCashflows.groupBy { it.clientCreatedAt.toDateString("EEEE, dd MMM yyyy ") }
                .forEach { entry ->
                    mutableList.add(ShiftCashflowHeaderItemViewModel(
                        date = entry.key,
                        total = entry.value.getCashflowsTotalAmount().rupiahText()
                    ))
                    entry.value.forEach {
                        mutableList.add(
                            ShiftCashflowContentItemViewModel(
                                id = it.id,
                                note = it.notes,
                                amount = it.cashAmount,
                                type = it.type,
                                desc = "${it.type.cashflowTypeTranslate()} (${it.clientCreatedAt.toDateString(
                                    toFormat = "HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC)})"
                            )
                        )
                    }
                    // After a group's rows, an empty-state row is added when the group's first
                    // entry has a null or empty shiftId.
                    if (entry.value.firstOrNull()?.shiftId.isNullOrEmpty()) {
                        mutableList.add(ShiftCashflowEmptyItemViewModel())
                    }
                }
        }
        shouldShowData.value = mutableList
    }

    /**
     * Replaces whatever rows were shown with one loading row until the observer rebuilds the list.
     */
    private fun populateLoading() {
        val mutableList = mutableListOf<ShiftCashflowItemViewModelType>()
        mutableList.add(ShiftCashflowLoadingItemViewModel())
        shouldShowData.value = mutableList
    }

    /**
     * It is inner so that it can write listCashflow and call populateItemViewModel on the
     * enclosing view model.
     */
    inner class GetShiftCashflowObserver :
        DisposableSingleObserver<MutableList<ShiftCashFlowModel>>() {
        override fun onSuccess(t: MutableList<ShiftCashFlowModel>) {
            listCashflow = t
            populateItemViewModel()
        }

        /**
         * Rebuilds the rows from the previous listCashflow, which replaces the loading row set by
         * getShiftCashflow.
         */
        override fun onError(e: Throwable) {
            populateItemViewModel()
        }
    }

}
