/*
 * Logs the current user out, wipes local state and reports progress and outcome through LiveData.
 * prepareLogout picks one of two Rx chains, composes it with SingleIoThreadScheduler and hands the
 * result to LogoutObserver, which clears shouldShowLoading and sets shouldLoggedOut. Both chains
 * run their steps strictly in sequence, so the first failure skips every later step and lands in
 * onError. Before calling the server, the employee chain first syncs pending order payments and
 * shifts.
 */
package app.post.android.user.logout

import androidx.lifecycle.MutableLiveData
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LogoutPayloadBuilder
import app.post.android.analytics.payload.OpenPagePayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.cashier.cart.CartInteractor
import app.post.data.cashier.order.OrderInteractor
import app.post.data.core.config.Config
import app.post.data.core.exception.UnauthorizedError
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CashierPref
import app.post.data.core.shared_pref.FCMTokenPref
import app.post.data.core.shared_pref.ManagePref
import app.post.data.core.shared_pref.OrderPref
import app.post.data.core.shared_pref.SubsPref
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.shift.ShiftInteractor
import app.post.data.sync.SyncInteractor
import app.post.data.user.UserInteractor
import com.datadog.android.Datadog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belviria.kit.extension.disposedBy
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.isOwner
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class LogoutViewModel(
    private val userInteractor: UserInteractor,
    private val cartInteractor: CartInteractor,
    private val receiptInteractor: ReceiptInteractor,
    private val shiftInteractor: ShiftInteractor,
    private val orderInteractor: OrderInteractor,
    private val syncInteractor: SyncInteractor,
    private val subsPref: SubsPref,
    private val managePref: ManagePref,
    private val cashierPref: CashierPref,
    private val fcmTokenPref: FCMTokenPref,
    private val orderPref: OrderPref,
    private val analyticManager: AnalyticManager,
    private val firebaseConfig: Config,
    private val session: Session
) : BaseViewModel() {

    val shouldLoggedOut = MutableLiveData<Boolean>()

    /**
     * Owners always take the plain logout. Other users take the employee chain only when a session
     * employee id is present, and otherwise fall back to the plain logout.
     */
    fun prepareLogout() {
        shouldShowLoading.value = true
        val observable = if (session.userType.isOwner()) {
            logout()
        } else if (session.employeeID.isNotEmpty()) {
            logoutEmp(session.employeeID)
        } else {
            logout()
        }
        observable.compose(SingleIoThreadScheduler())
            .subscribeWith(LogoutObserver())
            .disposedBy(disposable)
    }

    /**
     * Server logout comes first, so if it fails no local data is cleared. The analytics,
     * preference and crash-report cleanup in the last step runs only after every delete has
     * succeeded.
     */
    private fun logout(): Single<Unit> {
        return userInteractor.logout()
            .flatMap {
                userInteractor.clearUserLocalData()
            }
            .flatMap { receiptInteractor.clearReceipt() }
            .flatMap { cartInteractor.deleteCartActive() }
            .flatMap { cartInteractor.clearCart() }
            .flatMap { orderInteractor.deleteAllOrderCalculations() }
            .flatMap {
                analyticManager.openPage(OpenPagePayloadBuilder())
                analyticManager.destroy()
                clearPref()
                clearFirebaseCrashlytics()
                Single.just(it)
            }.compose(SingleIoThreadScheduler())
    }

    /**
     * An error from either sync step reaches onErrorResumeNext. A failed payment sync therefore
     * still syncs the shift, and a failed first shift sync is retried once. Only a failure of that
     * fallback stops the employee logout.
     */
    private fun syncOrderAndShift(): Single<Unit> {
        return syncInteractor.startSyncOrderPayment()
            .flatMap { shiftInteractor.syncShift() }
            .map { }
            .onErrorResumeNext {
                shiftInteractor.syncShift().map { }
            }
    }

    private fun logoutEmp(id: String): Single<Unit> {
        return syncOrderAndShift()
            .flatMap {
                userInteractor.logoutEmp(id)
            }
            .flatMap {
                userInteractor.clearUserLocalData()
            }
            .flatMap { cartInteractor.deleteCartActive() }
            .flatMap { cartInteractor.clearCart() }
            .flatMap { orderInteractor.deleteAllOrderCalculations() }
            .flatMap {
                // The V2 shift cache is deleted only when the offline-shift flag is off, and kept
                // when the flag is on. Unlike the owner chain, this chain does not clear the
                // receipt.
                if (!firebaseConfig.getBoolean("is_support_offline_shift")) {
                    shiftInteractor.deleteAllSyncShiftV2Cache()
                } else {
                    Single.just(Unit)
                }
            }
            .flatMap {
                analyticManager.openPage(OpenPagePayloadBuilder())
                analyticManager.destroy()
                clearPref()
                clearFirebaseCrashlytics()
                Single.just(it)
            }.compose(SingleIoThreadScheduler())
    }

    private fun clearPref() {
        subsPref.invalidate()
        managePref.invalidate()
        cashierPref.invalidate()
        fcmTokenPref.invalidate()
        orderPref.invalidate(true)
    }

    /**
     * Detaches the Crashlytics user id and clears Datadog's stored data for the user who is
     * leaving.
     */
    private fun clearFirebaseCrashlytics() {
        FirebaseCrashlytics.getInstance().setUserId("")
        Datadog.clearAllData()
    }

    inner class LogoutObserver : DisposableSingleObserver<Unit>() {
        override fun onSuccess(t: Unit) {
            shouldShowLoading.value = false
            shouldLoggedOut.value = true
            analyticManager.logout(LogoutPayloadBuilder())
        }

        override fun onError(e: Throwable) {
            shouldShowLoading.value = false
            // An unauthorized error still counts as logged out, even though the local clearing
            // steps after the failed call did not run. The error is posted to shouldShowError in
            // every case.
            if (e.fullError is UnauthorizedError) {
                shouldLoggedOut.value = true
                analyticManager.logout(LogoutPayloadBuilder())
            }
            shouldShowError.value = e
        }
    }
}
