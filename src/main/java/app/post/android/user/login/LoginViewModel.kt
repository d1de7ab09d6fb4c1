/*
 * Holds the state behind the login choice screen and sends analytics for each login path.
 * prepareGetActiveDevice turns loading on and reads the stored active device through
 * SingleIoThreadScheduler. GetActiveDevice then publishes either the value or the error, turning
 * loading off in both cases. The subscription is tied to the inherited disposable, and the
 * activity observes activeDevice, shouldRegister and the inherited flags.
 */
package app.post.android.user.login

import androidx.lifecycle.MutableLiveData
import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginCashierInitiatePayloadBuilder
import app.post.android.analytics.payload.LoginOwnerStaffInitiatePayloadBuilder
import app.post.android.analytics.payload.LoginPayloadBuilder
import app.post.android.analytics.payload.RegisterStartPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.core.config.Config
import app.post.data.user.login.LoginInteractor
import com.belviria.kit.extension.disposedBy
import io.reactivex.observers.DisposableSingleObserver

class LoginViewModel(
    private val interactor: LoginInteractor,
    private val analyticManager: AnalyticManager,
    private val firebaseConfig: Config
) : BaseViewModel() {

    val activeDevice = MutableLiveData<String>()
    /**
     * Only ever set to true and never reset, which is why the activity has to skip a replayed
     * value after it is recreated.
     */
    val shouldRegister = MutableLiveData<Boolean>()

    fun prepareGetActiveDevice() {
        shouldShowLoading.value = true

        interactor.getActiveDevicePref()
            .compose(SingleIoThreadScheduler())
            .subscribeWith(GetActiveDevice())
            .disposedBy(disposable)
    }

    /**
     * An inner class, so its callbacks can write this view model's LiveData.
     */
    inner class GetActiveDevice : DisposableSingleObserver<String>() {

        override fun onSuccess(t: String) {
            activeDevice.value = t
            shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            // Loading is cleared before the error is published, so the dialog is hidden before the
            // activity moves on to the activation screen.
            shouldShowLoading.value = false
            shouldShowError.value = e
        }
    }

    fun analyticLoginOwnerStaffInitiate() {
        // Each path logs a generic login event carrying the path and stage, then an event specific
        // to that path.
        analyticManager.login(LoginPayloadBuilder("owner_staff", "start"))
        analyticManager.loginOwnerStaffInitiate(LoginOwnerStaffInitiatePayloadBuilder())
    }

    fun analyticLoginCashierInitiate() {
        analyticManager.login(LoginPayloadBuilder("cashier", "start"))
        analyticManager.loginCashierInitiate(LoginCashierInitiatePayloadBuilder())
    }

    fun onClickRegister() {
        analyticManager.registerStart(RegisterStartPayloadBuilder())
        shouldRegister.value = true
    }
}
