/*
 * Drives the end-of-shift screen by syncing orders, payments and the shift, then loading the
 * employee's active shift and its history detail and publishing a list of rows through LiveData.
 * On load a single loading row is shown; once the shift and its history arrive, or either request
 * fails, it is replaced by info, summary and report rows. The history's order calculations set
 * cashAmount and cashlessAmount, which closeShift sends together with the loaded shift's id and
 * system income. Every action that talks to the server first runs syncOrderAndShift, and the inner
 * observer classes turn each result into LiveData updates.
 */
package app.post.android.shift.end

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.android.shift.end.input.ShiftEndInputInfoViewModel
import app.post.android.shift.end.input.ShiftEndInputItemViewModel
import app.post.android.shift.end.input.ShiftEndInputItemViewModelType
import app.post.android.shift.end.input.ShiftEndInputLoadingViewModel
import app.post.android.shift.end.input.ShiftEndInputReportViewModel
import app.post.android.shift.extension.getCashAmount
import app.post.android.shift.extension.getCashlessAmount
import app.post.data.core.extension.getID
import app.post.data.core.extension.getName
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.ManagePref
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftEmployeeModel
import app.post.data.shift.model.ShiftEndModel
import app.post.data.shift.model.ShiftHistoryDetailModel
import app.post.data.shift.model.ShiftModel
import app.post.data.sync.SyncInteractor
import app.post.data.user.UserInteractor
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.roundDecimal
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class ShiftEndViewModel(
    private val userInteractor: UserInteractor,
    private val syncInteractor: SyncInteractor,
    private val interactor: ShiftInteractor,
    private val managePref: ManagePref,
    private val ntpClock: NTPClock,
    private val session: Session,
) : BaseViewModel() {

    /**
     * Stays null until ShiftHistoryDetailObserver succeeds; while null, the summary row is built
     * from empty calculations and the amounts keep their current values.
     */
    private var shiftHistoryDetailModel: ShiftHistoryDetailModel? = null

    /**
     * Set by ShiftDetailObserver and read for the history lookup, the report row and the close
     * request; while null these fall back to an empty id and zero income.
     */
    private var shiftModel: ShiftModel? = null

    /**
     * Every assignment re-runs validateButton, including the one in populateItemViewModel that
     * copies the cash total from the history detail.
     */
    var cashAmount: Double = 0.0
        set(amount) {
            field = amount
            validateButton()
        }

    /**
     * Written only in populateItemViewModel, from the history detail's calculations.
     */
    var cashlessAmount: Double = 0.0
        private set

    val shouldShowData = MutableLiveData<List<ShiftEndInputItemViewModelType>>()

    val shouldActivationCode = MutableLiveData<Boolean>()

    val shouldChangeEmployee = MutableLiveData<Boolean>()

    val shouldShowCloseShiftSuccess = MutableLiveData<String>() // shift id

    val shouldActiveButton = MutableLiveData<Boolean>()

    val shouldOpenReportDetail = MutableLiveData<String>() // shift id

    /**
     * The loading row is published before the sync and fetch chain starts, so the list is not
     * empty while the chain runs.
     */
    fun onViewLoaded() {
        populateLoadingItemViewModel()
        getData()
    }

    fun validateButton() {
        // Zero counts as valid, so the button is active for 0.0 and inactive only for a negative
        // amount such as -1.0.
        shouldActiveButton.value = cashAmount >= 0
    }

    fun onClickInfo(isShown: Boolean) {
        managePref.storeIsShiftInfoShown(isShown)
        // Rebuilds every row so the info row reflects the flag that was just stored.
        populateItemViewModel()
    }

    fun onClickReportDetail(shiftID: String) {
        shouldShowLoading.value = true

        // The report is opened only after syncing, and the observer receives the given shiftID
        // because the sync itself emits Unit.
        syncOrderAndShift()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ReportDetailObserver(shiftID))
            .disposedBy(disposable)
    }

    fun closeShift() {
        shouldShowLoading.value = true

        // The model is built before the sync starts, so it carries the amounts present at the time
        // of the call; userId and the employee id both come from the session.
        val model = ShiftEndModel(
            userId = session.getID(),
            cashAmount = cashAmount,
            cashlessAmount = cashlessAmount,
            employee = ShiftEmployeeModel(
                id = session.getID(),
                name = session.getName(),
                type = "ENDED"
            ),
            endedAt = ntpClock.getCurrentUTCTime(),
            endedBySystem = false,
            shiftId = shiftModel?.id.orEmpty(),
            systemIncomeAmount = shiftModel?.systemIncomeAmount.orZero()
        )

        // The end-shift request starts only after syncOrderAndShift succeeds, either directly or
        // through its fallback.
        syncOrderAndShift()
            .flatMap { interactor.endShiftAPIV2(model) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(EndShiftObserver())
            .disposedBy(disposable)
    }

    fun prepareChangeShift() {
        shouldShowLoading.value = true

        // A non-empty active-device value leads to changing the employee; an empty one leads to
        // asking for an activation code.
        syncOrderAndShift()
            .flatMap { userInteractor.getActiveDevicePref() }
            .map { it.isNotEmpty() }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ChangeShiftObserver())
            .disposedBy(disposable)
    }

    /**
     * If the order-payment sync or the shift sync after it fails, onErrorResumeNext runs syncShift
     * once more on its own. If that fails too, the error reaches the caller's observer.
     */
    private fun syncOrderAndShift(): Single<Unit> {
        return syncInteractor.startSyncOrderPayment()
            .flatMap { interactor.syncShift() }
            .map { Unit }
            .onErrorResumeNext { interactor.syncShift().map { Unit } }
    }

    private fun getData() {
        syncOrderAndShift()
            .flatMap { interactor.getActiveShiftByEmpIDAPI(session.getID()) }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftDetailObserver())
            .disposedBy(disposable)
    }

    /**
     * Must run after shiftModel is set; ShiftDetailObserver calls it only after storing the
     * result.
     */
    private fun getHistoryShift() {
        interactor.getHistoryDetailAPI(shiftModel?.id.orEmpty())
            .compose(SingleIoThreadScheduler())
            .subscribeWith(ShiftHistoryDetailObserver())
            .disposedBy(disposable)
    }

    private fun populateLoadingItemViewModel() {
        val viewModel = mutableListOf<ShiftEndInputItemViewModelType>()

        viewModel.add(ShiftEndInputLoadingViewModel())

        shouldShowData.value = viewModel
    }

    private fun populateItemViewModel() {
        val viewModel = mutableListOf<ShiftEndInputItemViewModelType>()

        // info
        viewModel.add(ShiftEndInputInfoViewModel(managePref.getIsShiftInfoShown()))

        // summary
        viewModel.add(
            ShiftEndInputItemViewModel(
                shiftHistoryDetailModel?.orderCalculations.orEmpty().getCashAmount(),
                shiftHistoryDetailModel?.orderCalculations.orEmpty().getCashlessAmount(),
                shiftModel?.systemIncomeAmount.orZero()
            )
        )

        // report
        viewModel.add(ShiftEndInputReportViewModel(shiftModel?.id.orEmpty()))
        // Runs only when calculations exist, and assigning cashAmount triggers validateButton
        // through its setter.
        shiftHistoryDetailModel?.orderCalculations?.let {
            cashlessAmount = it.getCashlessAmount()
            cashAmount = it.getCashAmount()
        }

        shouldShowData.value = viewModel
    }

    private inner class ReportDetailObserver(private val shiftID: String) : DisposableSingleObserver<Unit>() {
        override fun onSuccess(ret: Unit) {
            shouldShowLoading.value = false

            shouldOpenReportDetail.value = shiftID
        }

        override fun onError(error: Throwable) {
            shouldShowLoading.value = false

            shouldShowError.value = error
        }
    }

    private inner class EndShiftObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(ret: Unit) {
            shouldShowLoading.value = false

            // Publishes the session's shiftID, not the id of the loaded shiftModel.
            shouldShowCloseShiftSuccess.value = session.shiftID
        }

        override fun onError(error: Throwable) {
            shouldShowLoading.value = false

            shouldShowError.value = error
        }
    }

    private inner class ShiftDetailObserver : DisposableSingleObserver<ShiftModel>() {
        override fun onSuccess(ret: ShiftModel) {
            shiftModel = ret
            // The income is rounded to zero decimal places before it is used in the summary row
            // and the close request.
            shiftModel?.systemIncomeAmount = ret.systemIncomeAmount.roundDecimal(0)
            getHistoryShift()
        }

        override fun onError(error: Throwable) {
            // Rows are still built, with defaults, so the loading row is replaced even when the
            // fetch fails.
            populateItemViewModel()

            shouldShowError.value = error
        }
    }

    private inner class ShiftHistoryDetailObserver : DisposableSingleObserver<ShiftHistoryDetailModel>() {
        override fun onSuccess(ret: ShiftHistoryDetailModel) {
            shiftHistoryDetailModel = ret

            // Replaces the loading row with the full list, which now includes the amounts from
            // this history detail.
            populateItemViewModel()
        }

        override fun onError(error: Throwable) {
            populateItemViewModel()

            shouldShowError.value = error
        }
    }

    private inner class ChangeShiftObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(ret: Boolean) {
            shouldShowLoading.value = false

            // Exactly one of the two navigation events is emitted for each result.
            if (ret) shouldChangeEmployee.value = true
            else shouldActivationCode.value = true
        }

        override fun onError(error: Throwable) {
            shouldShowLoading.value = false

            shouldShowError.value = error
        }
    }
}
