/*
 * Keeps the activation code as it is typed and sends it to the interactor when submitted. The
 * string result is posted through shouldLoginEmp, and any failure is posted through
 * shouldShowError. Loading is switched on before the request and off in both callbacks.
 */
package app.post.android.user.login.cashier.device_activation

import androidx.lifecycle.MutableLiveData

import app.post.android.analytics.AnalyticManager
import app.post.android.analytics.payload.LoginCashierAccessCodePayloadBuilder
import app.post.android.analytics.payload.LoginPayloadBuilder
import app.post.android.core.extension.SingleIoThreadScheduler
import app.post.android.core.viewmodel.BaseViewModel
import app.post.data.user.login.LoginInteractor

import com.belviria.kit.extension.disposedBy

import io.reactivex.observers.DisposableSingleObserver

class LoginDeviceActivationViewModel(
    private val loginInteractor: LoginInteractor,
    private val analytics: AnalyticManager,
) : BaseViewModel() {
    val shouldLoginEmp: MutableLiveData<String> = MutableLiveData()
    val shouldSubmitEnable: MutableLiveData<Boolean> = MutableLiveData()

    private var activationCode: String? = null

    fun prepareActivation() {
        // Loading is switched on and analytics fire before the code is checked. When no code has
        // been typed yet, no request follows.
        this.shouldShowLoading.value = true
        analytics.login(LoginPayloadBuilder("cashier", "access_code"))
        analytics.loginCashierAccessCode(LoginCashierAccessCodePayloadBuilder())
        // An empty string still passes this check, but the button stays disabled for it because
        // onCodeChange disables submit on empty text.
        activationCode?.let {
            loginInteractor.activateDevice(it)
                .compose(SingleIoThreadScheduler())
                .subscribeWith(ActivateDeviceObserver())
                .disposedBy(disposable)
        }
    }

    fun onCodeChange(code: String) {
        activationCode = code
        shouldSubmitEnable.value = code.isNotEmpty()
    }

    inner class ActivateDeviceObserver : DisposableSingleObserver<String>() {
        override fun onSuccess(t: String) {
            // The result is posted before loading is cleared, so the screen can already be
            // finishing when the dialog is hidden.
            this@LoginDeviceActivationViewModel.shouldLoginEmp.value = t
            this@LoginDeviceActivationViewModel.shouldShowLoading.value = false
        }

        override fun onError(e: Throwable) {
            // Loading is hidden before the error is shown, so the dialog does not cover the error.
            this@LoginDeviceActivationViewModel.shouldShowLoading.value = false
            this@LoginDeviceActivationViewModel.shouldShowError.value = e
        }
    }
}
