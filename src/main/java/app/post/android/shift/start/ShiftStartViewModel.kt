/*
 * Holds the opening cash typed on the start-shift screen and submits the shift start.
 * onChangeInitial keeps initialCash and shouldEnableButton in step with the input. startShift
 * looks up the current device, then builds a ShiftStartModel from session data, that device's
 * name, the stored cash and an NTP-based UTC time. StartShiftObserver turns the result into
 * loading, error and success values for the activity.
 */
package app.post.android.shift.start

import androidx.lifecycle.MutableLiveData
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.extension.getID
import app.post.data.core.extension.getName
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.manage_shop.ManageInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftEmployeeModel
import app.post.data.shift.model.ShiftStartModel
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver
import java.util.UUID
import kotlin.Unit

class ShiftStartViewModel(
    private val interactor: ShiftInteractor,
    private val manageInteractor: ManageInteractor,
    private val ntpClock: NTPClock,
    private val session: Session
): BaseViewModel() {

    val shouldSuccessStart = MutableLiveData<Boolean>()
    val shouldEnableButton = MutableLiveData<Boolean>()


    /**
     * Starts at 0.0 and changes only when onChangeInitial parses a number, so startShift sends the
     * last parsed amount.
     */
    private var initialCash = 0.0

    fun onChangeInitial(value: String) {
        // Empty input returns early, so initialCash and the button state both keep their previous
        // values.
        if (value.isNotEmpty()) {
            val parsed = value.toDoubleOrNull()
            if (parsed != null) initialCash = parsed
            // For example, "15000" stores 15000.0 and enables Next, while "abc" leaves initialCash
            // unchanged and disables Next.
            shouldEnableButton.value = parsed != null && parsed >= 0
        }
    }

    fun startShift() {
        shouldShowLoading.value = true

        manageInteractor.getDeviceById(session.deviceID)
            .flatMap { device ->
                val id = session.getID()
                val deviceId = session.deviceID
                val deviceName = device.name
                val employee = ShiftEmployeeModel(
                    session.getID(),
                    session.getName(),
                    "STARTED",
                )
                val outletId = session.outletID
                val outletName = session.outletName
                // The key is generated inside flatMap, so each startShift call sends a different
                // key.
                val clientIdempotencyKey = UUID.randomUUID().toString()
                val startTimeUTC = ntpClock.getCurrentUTCTime()

                interactor.startShiftAndAddInitialCashflowAPI(
                    shiftStart = ShiftStartModel(
                        id,
                        deviceId,
                        deviceName,
                        employee,
                        initialCash,
                        outletId,
                        outletName,
                        clientIdempotencyKey,
                        startTimeUTC
                    ),
                )
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(StartShiftObserver())
            .disposedBy(compositeDisposable = disposable)
    }

    /**
     * Both callbacks clear the loading flag before publishing the outcome, so the dialog is
     * dismissed on success and on failure alike.
     */
    inner class StartShiftObserver : DisposableSingleObserver<Unit>() {

        override fun onSuccess(data: Unit) {
            shouldShowLoading.value = false
            shouldSuccessStart.value = true
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }
}
