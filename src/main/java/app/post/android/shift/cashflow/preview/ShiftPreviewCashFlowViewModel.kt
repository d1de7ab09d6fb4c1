/*
 * Fetches one shift cash flow, turns it into an ordered list of preview rows, and deletes it on
 * request. onViewLoaded stores the ids and fetches. The fetch observer saves the model in
 * cashFlow, sets the title and delete flags, then builds the rows. deleteShiftCashflow reads that
 * saved model, so it needs a successful load first.
 */
package app.post.android.shift.cashflow.preview

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.extension.getID
import app.post.data.core.session.Session
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.cashflow.api.request.ShiftCashFlowDeleteBody
import app.post.data.shift.cashflow.model.ShiftCashFlowModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString

import io.reactivex.observers.DisposableSingleObserver

class ShiftPreviewCashFlowViewModel constructor(
    private val interactor: ShiftInteractor,
    private val session: Session
) : BaseViewModel() {

    /**
     * Stays null until a load succeeds; a failed reload keeps the previous value.
     */
    var cashFlow: ShiftCashFlowModel? = null
    /**
     * Each post replaces the whole list: first one loading row, then the built rows.
     */
    val shouldShowData = MutableLiveData<List<ShiftPreviewCashFlowItemViewModelType>>()
    val shouldUpdateTitle = MutableLiveData<Int>()
    val successDelete = MutableLiveData<Boolean>()
    /**
     * True only for CASH_INITIAL, which also gets no delete row.
     */
    val shouldDisableDeleteUpdate = MutableLiveData<Boolean>()

    var cashflowId = ""
    var shiftId = ""
    /**
     * Cleared after a successful delete so a later onViewLoaded skips refetching.
     */
    var shouldReload = true

    /**
     * The ids are stored even when no fetch runs, and getShiftCashflow reads them.
     */
    fun onViewLoaded(shiftId: String, cashflowId: String) {
        this.shiftId = shiftId
        this.cashflowId = cashflowId

        if (shouldReload) getShiftCashflow()
    }

    fun getShiftCashflow() {
        populateLoading()
        interactor.getShiftCashflowById(shiftId, cashflowId)
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetShiftCashflowObserver())
            .disposedBy(disposable)
    }

    fun deleteShiftCashflow() {
        // Without a loaded model nothing happens; the shift id comes from the model, not the
        // stored shiftId.
        cashFlow?.let {
            shouldShowLoading.value = true
            interactor.deleteShiftCashFlowAPI(
                shiftId = it.shiftId,
                body = ShiftCashFlowDeleteBody(
                    cashFlowIds = listOf(it.id),
                    employeeId = session.getID()
                )
            )
                .compose(SingleIoThreadScheduler())
                .subscribeWith(DeleteShiftCashFlowObserver())
                .disposedBy(disposable)
        }
    }

    private fun populateLoading() {
        val items = mutableListOf<ShiftPreviewCashFlowItemViewModelType>()
        items.add(ShiftPreviewCashflowLoadingItemViewModel())
        shouldShowData.value = items
    }

    /**
     * Rows go in this order: date, amount, notes, an optional image header, one row per non-empty
     * picture, then delete unless CASH_INITIAL; with cashFlow null the list is empty.
     */
    private fun populateItemViewModel() {
        val items = mutableListOf<ShiftPreviewCashFlowItemViewModelType>()

        cashFlow?.let {
            val date = it.clientCreatedAt.toDateString(
                toFormat = "EEEE, dd MMM yyyy (HH:mm)",
                timeZone = DATE_TIME.TIMEZONE_UTC
            )
            items.add(ShiftPreviewCashFlowDateItemViewModel(date = date))

            val amount = it.cashAmount.rupiahText()
            items.add(
                ShiftPreviewCashFlowContentItemViewModel(
                    label = R.string.label_jumlah,
                    value = amount
                )
            )
            items.add(
                ShiftPreviewCashFlowContentItemViewModel(
                    label = R.string.label_desc,
                    value = it.notes
                )
            )
            // The header appears only when at least one URL is non-empty.
            if (it.pictureUrl.filter { it.isNotEmpty() }.isNotEmpty()) {
                items.add(ShiftPreviewCashFlowLabelImageItemViewModel())
            }
            // Ids keep the index in the full list, so ["", "a.jpg"] gives one image row with id
            // "1".
            it.pictureUrl.forEachIndexed { index, pictureUrl ->
                if (pictureUrl.isNotEmpty()) {
                    items.add(
                        ShiftPreviewCashFlowImageItemViewModel(
                            id = index.toString(),
                            image = pictureUrl
                        )
                    )
                }
            }

            if (it.type != "CASH_INITIAL") {
                // The separator shows under the same condition as the image header.
                items.add(
                    ShiftPreviewCashFlowDeleteItemViewModel(
                        isVisibleSeparator = it.pictureUrl.filter { it.isNotEmpty() }.isNotEmpty(),
                        cashFlowId = it.id
                    )
                )
            }
        }

        shouldShowData.value = items

    }

    inner class GetShiftCashflowObserver : DisposableSingleObserver<ShiftCashFlowModel>() {
        override fun onSuccess(t: ShiftCashFlowModel) {

            cashFlow = t
            // Any type other than CASH_OUT, including CASH_INITIAL, gets the income title.
            shouldUpdateTitle.value =
                if (t.type == "CASH_OUT") R.string.label_expense else R.string.label_income
            shouldDisableDeleteUpdate.value = t.type == "CASH_INITIAL"

            populateItemViewModel()
        }

        override fun onError(e: Throwable) {
            // Rebuilding still removes the loading row: the list is empty on a first failure and
            // shows the earlier data after a reload failure.
            shouldShowError.value = e
            populateItemViewModel()
        }
    }

    inner class DeleteShiftCashFlowObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            successDelete.value = true
            shouldReload = false
        }

        /**
         * cashFlow stays set and shouldReload stays true, so the deletion can be retried.
         */
        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
