/*
 * Runs the cashier PIN login screen: the view passes in the cashier's identity and PIN, and
 * prepareEmployeeLogin builds one RxJava Single chain that runs on an IO scheduler and reports its
 * result through LiveData. If the active device preference is not empty, pending orders, payments
 * and shifts are synced first. Then the operator may be changed, the cashier logs in, management
 * data is synced, the cart is cleared, order notification config is fetched and a shift may be
 * started automatically. onViewLoaded must come before prepareEmployeeLogin, because the chain
 * reads the cashier fields it stores.
 */
package app.post.android.user.login.cashier.input_pin

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginCashierSucceessPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.core.config.Config
import app.post.data.core.exception.BadRequestError
import app.post.data.core.exception.UnauthorizedError
import app.post.data.core.extension.ID
import app.post.data.core.extension.realName
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.FCMTokenPref
import app.post.data.core.shared_pref.ForceLogoutPref
import app.post.data.easy_order.EasyOrderInteractor
import app.post.data.manage_shop.ManageInteractor
import app.post.data.payment.PaymentInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.shift.model.ShiftEmployeeModel
import app.post.data.shift.model.ShiftStartModel
import app.post.data.sync.SyncInteractor
import app.post.data.user.UserInteractor
import app.post.data.user.login.LoginInteractor

import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isCashier
import com.belviria.kit.extension.orZero
import com.belviria.kit.extension.toUTCDateString

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

import java.util.UUID

class LoginCashierPINViewModel(
    private val userInteractor: UserInteractor, private val orderInteractor: OrderInteractor,
    private val paymentInteractor: PaymentInteractor, private val manageInteractor: ManageInteractor,
    private val loginInteractor: LoginInteractor,
    private val analytics: AnalyticManager,
    private val forceLogoutPref: ForceLogoutPref,
    private val cartInteractor: CartInteractor,
    private val shiftInteractor: ShiftInteractor,
    private val syncInteractor: SyncInteractor,
    private val session: Session,
    private val firebaseConfig: Config,
    private val fcmTokenPref: FCMTokenPref,
    private val ntpClock: NTPClock,
    private val easyOrderInteractor: EasyOrderInteractor
) : BaseViewModel() {

    val shouldGoToHome: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true only when the login error is a BadRequestError with code
     * "premium_subscription_expired".
     */
    val shouldShowDialog: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true only for the BadRequestError code "employee_login_failed", and reset to false on
     * every PIN change.
     */
    val shouldShowErrorEditText: MutableLiveData<Boolean> = MutableLiveData()
    val shouldEnableBtnNext: MutableLiveData<Boolean> = MutableLiveData()
    private var cashierId = ""
    private var cashierName = ""
    /**
     * Stays null until onChangePin runs; the login call then sends an empty string.
     */
    private var pin: String? = null
    private var isChangeShiftEmp = false
    /**
     * Read from the session once, when the view model is built; later session changes do not
     * update it.
     */
    private val shiftID = session.shiftID

    /**
     * Next stays disabled until onChangePin receives a non-empty PIN.
     */
    fun onViewLoaded(cashierId: String, cashierName: String, isChangeShiftEmp: Boolean) {
        this.cashierId = cashierId
        this.cashierName = cashierName
        this.isChangeShiftEmp = isChangeShiftEmp
        shouldEnableBtnNext.value = false
    }

    fun prepareEmployeeLogin() {
        shouldShowLoading.value = true
        loginInteractor.getActiveDevicePref()
            .flatMap {
                // A non-empty active device preference takes the path that syncs orders, payments
                // and shifts first; an empty one goes straight to login.
                if (it.isNotEmpty()) prepareLogin()
                else prepareForCurrentCashier()
            }
            .compose(SingleIoThreadScheduler())
            .subscribeWith(LoginCashierObserver())
            .disposedBy(disposable)
    }

    private fun prepareForCurrentCashier() : Single<Unit> {
        // Only a cashier session yields its own ID; any other user type gives an empty string,
        // which skips changeOperator.
        val adminId = if (session.userType.isCashier()) session.ID else ""

        return Single.just(adminId)
            .flatMap {
                if (it.isNotEmpty()) userInteractor.changeOperator(it)
                else  Single.just(Unit)
            }
            .flatMap {
                proceedLoginCashier(shiftID)
            }
            .onErrorResumeNext {
                if (it.fullError is UnauthorizedError) throw it
                else proceedLoginCashier(shiftID)
            }
    }

    /**
     * Emits Unit unless no shift is active and the fetched shift setting has isAuto set. In that
     * case it starts a shift, naming the logging-in cashier as both the starter and the STARTED
     * employee. Initial cash falls back to zero through orZero, and the timestamp comes from the
     * NTP clock.
     */
    private fun checkShiftV2Ongoing(): Single<Unit> {
        return shiftInteractor.isAnyActiveShift().flatMap {
            if (!it) {
                shiftInteractor.getShiftSettingAPIAndCache().flatMap { shiftSetting ->
                    if (shiftSetting.isAuto) {
                        manageInteractor.getDeviceById(session.deviceID).flatMap { device ->
                            ShiftStartModel(
                                cashierId,
                                session.deviceID,
                                device.name,
                                ShiftEmployeeModel(
                                    cashierId,
                                    cashierName,
                                    "STARTED"
                                ),
                                shiftSetting.initialCash.orZero(),
                                session.outletID,
                                session.outletName,
                                UUID.randomUUID().toString(),
                                ntpClock.getDateWithFormatTimezone().toUTCDateString(defaultDate = ntpClock.getDate())
                            ).run {
                                // The remote flag "is_support_offline_shift" (false when absent)
                                // chooses the offline-capable start; otherwise the shift is
                                // started through the API only.
                                if (firebaseConfig.getBoolean("is_support_offline_shift")) {
                                    shiftInteractor.startShiftAndAddInitialCashflow(this)
                                } else {
                                    shiftInteractor.startShiftAndAddInitialCashflowAPI(this)
                                }
                            }
                        }
                    } else {
                        Single.just(Unit)
                    }
                }
            } else {
                Single.just(Unit)
            }
        }
    }

    /**
     * Each step waits for the one before it, so a failure at any step skips the rest, including
     * the automatic shift start.
     */
    private fun proceedLoginCashier(lastShiftID: String) : Single<Unit> {
        return loginInteractor.loginCashier(cashierId, cashierName, pin ?: "", fcmTokenPref.getToken())
            .map {
                // The success event is sent only when a cashier ID was given.
                if (cashierId.isNotEmpty()) {
                    analytics.loginCashierSuccess(LoginCashierSucceessPayloadBuilder(
                        idEmp = cashierId,
                        name = session.realName,
                        email = session.email,
                        phone = session.phone,
                        userType = session.userType,
                        businessName = session.businessName,
                        businessCategory = session.businessCategory
                    ))
                }
            }
            .flatMap {
                // Only a login that changes the shift employee calls changeEmp. It passes the
                // shift ID captured at construction.
                if (isChangeShiftEmp) shiftInteractor.changeEmp(lastShiftID, cashierId, cashierName) else Single.just(Unit)
            }
            .flatMap {
                // The remote flag defaults to true, so a full management sync runs unless config
                // turns it off.
                if (firebaseConfig.getBoolean("enable_fullsync_login", true))
                    manageInteractor.syncManagement()
                else
                    manageInteractor.getSimplySync()
            }
            .flatMap {
                // Runs after the sync, so the active cart is cleared whichever sync ran.
                cartInteractor.deleteCartActive()
            }
            .flatMap {
                easyOrderInteractor.getPushNotifOrderConfig()
            }
            .flatMap {
                checkShiftV2Ongoing()
            }
    }

    /**
     * Any sync error other than UnauthorizedError is swallowed, so the login still goes ahead when
     * the pre-sync fails.
     */
    private fun prepareLogin(): Single<Unit> {
        return syncOrderAndPayment()
            .flatMap {
                shiftInteractor.syncShift()
            }
            .map { Unit }
            .onErrorResumeNext {
                if (it.fullError is UnauthorizedError) throw it
                else Single.just(Unit)
            }
            .flatMap { prepareForCurrentCashier() }
    }

    private fun syncOrderAndPayment(): Single<Unit> {
        // With "enable_sync_offline" on (the default), one sync call covers both orders and
        // payments. Otherwise orders and then payments are synced in order.
        return if (firebaseConfig.getBoolean("enable_sync_offline", true)) {
            syncInteractor.startSyncOrderPayment().flatMap {
                Single.just(Unit)
            }
        } else {
            orderInteractor.syncOrder()
                .flatMap {
                    paymentInteractor.syncPayment()
                }
                .flatMap { Single.just(Unit) }
        }
    }

    /**
     * Hides the PIN error and enables Next exactly when the PIN is non-empty; for example, ""
     * disables it and "1234" enables it.
     */
    fun onChangePin(pin: String) {
        this.pin = pin
        shouldShowErrorEditText.value = false
        shouldEnableBtnNext.value = pin.isNotEmpty()
    }

    inner class LoginCashierObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            // Clears the force-logout flag only after the whole chain has succeeded.
            forceLogoutPref.setForceLogout(false)
            shouldGoToHome.value = true
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            shouldShowError.value = e
            // For a shift employee change, puts session.shiftID back to the value captured at
            // construction.
            if (isChangeShiftEmp) session.shiftID = shiftID
            shouldShowErrorEditText.value =
                (e.fullError is BadRequestError && (e.fullError as BadRequestError).code == "employee_login_failed")
            shouldShowDialog.value = (e.fullError is BadRequestError) && ((e.fullError as BadRequestError).code == "premium_subscription_expired")
            shouldShowLoading.value = false
        }

    }

}
