/*
 * Drives the shift screen by loading the employee's active shift, keeping it in `shift` and
 * turning it into a list of row models posted to shouldShowData. onViewLoaded first shows a
 * loading row and then starts the fetch. The observer either stores the result and rebuilds the
 * rows, or shows a no-connection row. Both button handlers read the stored shift, so which screen
 * they open depends on whether a fetch has succeeded. The LiveData fields are one-way signals for
 * the view to observe.
 */
package app.post.android.shift

import androidx.lifecycle.MutableLiveData

import app.post.android.R
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.shift.extension.getTotalCashflow
import app.post.data.core.config.Config
import app.post.data.core.extension.getID
import app.post.data.core.extension.getName
import app.post.data.core.session.Session
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.getFullError
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toMillis

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver

class ShiftViewModel(
    private val interactor: ShiftInteractor,
    private val firebaseConfig: Config,
    private val session: Session
) : BaseViewModel() {

    /**
     * On success, the shift is stored and the history and change buttons are enabled. On any other
     * error, the rows are rebuilt from whatever shift is already held, so a null shift yields the
     * empty row.
     */
    inner class GetOnGoingShiftObserver : DisposableSingleObserver<ShiftModel>() {
        override fun onSuccess(data: ShiftModel) {
            shift = data
            shouldEnableHistoryAndChangeButton.value = true
            populateItemViewModel()
        }

        override fun onError(error: Throwable) {
            // Only a NoInternetException returned by getFullError switches to the no-connection
            // state; every other failure falls through to the normal rows.
            if (error.getFullError() is NoInternetException) populateNoInternetConnection()
            else populateItemViewModel()
        }
    }

    val shouldShowData = MutableLiveData<MutableList<ShiftItemViewModelType>>()
    val shouldOpenCashFlow = MutableLiveData<String>()
    val shouldOpenShiftStart = MutableLiveData<Boolean>()
    val shouldHideButton = MutableLiveData<Boolean>()
    val shouldGotoDetailCashflow = MutableLiveData<String>()
    val shouldEnableHistoryAndChangeButton = MutableLiveData<Boolean>()

    /**
     * Stays null until a fetch succeeds, and is only ever assigned in the success callback, so a
     * later failed fetch keeps the earlier shift.
     */
    private var shift: ShiftModel? = null

    /**
     * The loading row is posted first and is then replaced by whichever row list the fetch outcome
     * posts.
     */
    fun onViewLoaded() {
        populateLoading()
        getOnGoingShift()
    }

    // With offline shift support the API shift is merged with the cached one
    fun getOnGoingShift() {
        // The config flag is read on every call, so toggling it takes effect on the next fetch.
        if (firebaseConfig.getBoolean("is_support_offline_shift")) {
            // An API error is swapped for the cached shift, so the cached shift still shows
            // offline. A cache error still fails the zip.
            Single.zip(interactor.getActiveShiftByEmpIDAPI(session.getID())
                    .onErrorResumeNext { interactor.getActiveShiftByEmpIDCache(session.getID()) },
                interactor.getActiveShiftByEmpIDCache(session.getID()),
                BiFunction<ShiftModel, ShiftModel, ShiftModel> { t1, t2 ->
                    /* merge cashflows, dropping duplicates by id */
                    t1.apply {
                        // distinctBy keeps the first entry per id, so API cash flows win over
                        // cached ones. A null list on either side counts as empty.
                        cashFlows = cashFlows.orEmpty().plus(t2.cashFlows.orEmpty())
                            .distinctBy { it.id }
                            .toMutableList()
                    }
                })
        } else {
            // Without the flag there is no cache fallback, so any API error goes straight to
            // onError.
            interactor.getActiveShiftByEmpIDAPI(session.getID())
        }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetOnGoingShiftObserver())
            .disposedBy(disposable)
    }

    /**
     * `apply` returns the non-null shift, so the run branch fires only when no shift is stored.
     */
    fun onClickButtonShift() {
        shift?.apply {
            shouldOpenCashFlow.value = id
        } ?: kotlin.run {
            shouldOpenShiftStart.value = true
        }
    }

    /**
     * Navigation is skipped only when both totals equal 0.0. If cashFlows is null, both
     * comparisons are false, so the shift id is still posted.
     */
    fun onClickDetailCash() {
        shift?.let { shiftModel ->
            if (shiftModel.cashFlows?.getTotalCashflow(shiftModel.id, "CASH_IN") == 0.0 &&
                shiftModel.cashFlows?.getTotalCashflow(shiftModel.id, "CASH_OUT") == 0.0
            ) {
                return
            }
            shouldGotoDetailCashflow.value = shiftModel.id
        }
    }

    /**
     * A stored shift yields three rows (information, sales and cash), while no shift yields a
     * single empty row. The button is shown in both cases.
     */
    private fun populateItemViewModel() {
        val items = mutableListOf<ShiftItemViewModelType>()
        // startedAt is parsed as UTC with the ISO-like pattern and then formatted, for example
        // "Monday, 05 Feb 2024, 09:30".
        shift?.let { shift ->
            items.add(ShiftInformationItemViewModel(
                empName = session.getName(),
                startShift = shift.startedAt.toMillis(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DATE_TIME.TIMEZONE_UTC
                ).toDateString("EEEE, dd MMM yyyy, HH:mm"),
                outletName = shift.outletName,
                activeOrder = shift.totalActiveOrder.toString()
            ))

            // Detail is enabled when any of order count, amount or refund count is non-zero. For
            // example, 0 orders, 0.0 amount and 1 refund gives true.
            items.add(
                ShiftCashierSalesItemViewModel(
                    id = shift.id,
                    totalSales = shift.totalOrderAmount.roundDecimal(0),
                    isActiveDetail = (shift.totalOrder != 0 ||
                            shift.totalOrderAmount != 0.0 ||
                            shift.totalRefundedOrder != 0)
                )
            )

            // orZero turns a null total, such as when cashFlows is null, into 0.
            items.add(
                ShiftCashierCashItemViewModel(
                    totalIncome = shift.cashFlows?.getTotalCashflow(
                        shift.id,
                        "CASH_IN"
                    ).orZero(),
                    totalOutcome = shift.cashFlows?.getTotalCashflow(
                        shift.id,
                        "CASH_OUT"
                    ).orZero()
                )
            )
        } ?: kotlin.run {
            items.add(ShiftEmptyItemViewModel())
        }
        // Undoes the hiding done by populateNoInternetConnection, for example after a retry
        // succeeds.
        shouldHideButton.value = false
        shouldShowData.value = items
    }

    /**
     * Replaces the whole list with one loading row.
     */
    private fun populateLoading() {
        val items = mutableListOf<ShiftItemViewModelType>()
        items.add(ShiftLoadingItemViewModel())
        shouldShowData.value = items
    }

    private fun populateNoInternetConnection() {
        val items = mutableListOf<ShiftItemViewModelType>()
        items.add(
            ShiftEmptyItemViewModel(
                image = R.drawable.ic_no_connection,
                title = R.string.error_no_connection_title,
                desc = R.string.error_no_connection_desc
            )
        )
        // Unlike a normal load, this disables history and change and hides the shift button.
        shouldEnableHistoryAndChangeButton.value = false
        shouldHideButton.value = true
        shouldShowData.value = items
    }
}
